package hob.ssl;

import java.math.BigInteger;

/**
 * Stand-in for the maker's RSA key structure: modulus, exponents and, for a private key, the
 * CRT values (null in a public key).
 */
public class r3 {
	public BigInteger n, e, d, p, q, dp, dq, qinv;
}
