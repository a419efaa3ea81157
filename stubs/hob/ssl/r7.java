package hob.ssl;

import java.math.BigInteger;

/**
 * Stand-in for the maker's RSA key generator. The primes come from the rn2 generator; after each
 * prime the named method of the callback object is called with 1 (first prime) or 2 (both).
 */
public class r7 {
	public static r3 R6J(int nBits, int nExp, Object oCallback, String szCallback) {
		if (nBits < 472 || nBits > 2048)
			return null;
		BigInteger e = BigInteger.valueOf(nExp);
		BigInteger p = prime((nBits + 1) / 2, e);
		callBack(oCallback, szCallback, 1);
		BigInteger q, n;
		do {
			q = prime(nBits - (nBits + 1) / 2, e);
			n = p.multiply(q);
		} while (q.equals(p) || n.bitLength() != nBits);
		callBack(oCallback, szCallback, 2);
		r3 k = new r3();
		k.n = n;
		k.e = e;
		k.d = e.modInverse(p.subtract(BigInteger.ONE).multiply(q.subtract(BigInteger.ONE)));
		k.p = p;
		k.q = q;
		k.dp = k.d.mod(p.subtract(BigInteger.ONE));
		k.dq = k.d.mod(q.subtract(BigInteger.ONE));
		k.qinv = q.modInverse(p);
		return k;
	}

	private static BigInteger prime(int nBits, BigInteger e) {
		BigInteger p;
		do {
			p = BigInteger.probablePrime(nBits, rn2.getDrbg());
		} while (!p.subtract(BigInteger.ONE).gcd(e).equals(BigInteger.ONE));
		return p;
	}

	static void callBack(Object oCallback, String szCallback, int nState) {
		if (oCallback == null || szCallback == null)
			return;
		try {
			oCallback.getClass().getMethod(szCallback, int.class).invoke(oCallback, nState);
		} catch (ReflectiveOperationException ex) {
			System.out.println("Callback " + szCallback + " failed: " + ex);
		}
	}
}
