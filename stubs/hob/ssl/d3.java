package hob.ssl;

import java.math.BigInteger;

/**
 * Stand-in for the maker's DSA library: key generation (FIPS 186-2 sizes, 160-bit q) with the
 * same callback as r7 (1 when q is found, 2 when p is found too), and the bit lengths of DSA and
 * DH keys.
 */
public class d3 {
	// Returns 0, or -1 for a size outside 512..1024 or not a multiple of 64.
	public static int D1P(int nBits, d1[] pkDsa, Object oCallback, String szCallback) {
		if (nBits < 512 || nBits > 1024 || nBits % 64 != 0)
			return -1;
		BigInteger q = BigInteger.probablePrime(160, rn2.getDrbg());
		r7.callBack(oCallback, szCallback, 1);
		BigInteger twoQ = q.shiftLeft(1), p;
		do {
			BigInteger x = new BigInteger(nBits, rn2.getDrbg()).setBit(nBits - 1);
			p = x.subtract(x.mod(twoQ).subtract(BigInteger.ONE));
		} while (p.bitLength() != nBits || !p.isProbablePrime(80));
		r7.callBack(oCallback, szCallback, 2);
		BigInteger g, h = BigInteger.ONE, pm1q = p.subtract(BigInteger.ONE).divide(q);
		do {
			h = h.add(BigInteger.ONE);
			g = h.modPow(pm1q, p);
		} while (g.equals(BigInteger.ONE));
		d1 k = new d1();
		k.p = p;
		k.q = q;
		k.g = g;
		do {
			k.x = new BigInteger(160, rn2.getDrbg());
		} while (k.x.signum() == 0 || k.x.compareTo(q) >= 0);
		k.y = g.modPow(k.x, p);
		pkDsa[0] = k;
		return 0;
	}

	public static int D1C(d1 kDsa) {
		return kDsa.p.bitLength();
	}

	public static int D1H(d2 kDh) {
		return kDh.p.bitLength();
	}
}
