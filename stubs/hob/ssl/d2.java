package hob.ssl;

import java.math.BigInteger;

/**
 * Stand-in for the maker's Diffie-Hellman key structure.
 */
public class d2 {
	public BigInteger p, g, y;
}
