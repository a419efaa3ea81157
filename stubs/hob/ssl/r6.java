package hob.ssl;

/**
 * Stand-in for the maker's RSA helper: the bit length of a key.
 */
public class r6 {
	public static int R6D(r3 kRsa) {
		return kRsa.n.bitLength();
	}
}
