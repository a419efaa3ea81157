package hob.ssl;

import java.math.BigInteger;

/**
 * Stand-in for the maker's DSA key structure (x is null in a public key).
 */
public class d1 {
	public BigInteger p, q, g, y, x;
}
