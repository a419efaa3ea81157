package hob.ssh;

import hob.ssl.d1;
import hob.ssl.r3;

/**
 * Stand-in for the maker's SSH key structure: I is 1 for RSA (key in R) or 2 for DSA (key in D);
 * S a comment, F flags, B/L a key blob and its length (hsshkey builds the blob from R or D).
 */
public class HSSHKY {
	public int I;
	public r3 R;
	public d1 D;
	public String S;
	public int F;
	public byte[] B;
	public int L;
}
