package hob.ssl;

/**
 * Stand-in for the maker's SHA-256 (FIPS 180-4). The state lives in the caller's int[27]: 0..7
 * the hash words, 8..23 the pending block, 24/25 the byte count (low, high).
 */
public class s2 {
	private static final int[] K = new int[64];
	private static final int[] H0 = new int[8];

	static {
		// the fractional parts of the square and cube roots of the first primes
		int nPrime = 2;
		for (int i = 0; i < 64; nPrime++) {
			if (!java.math.BigInteger.valueOf(nPrime).isProbablePrime(20))
				continue;
			if (i < 8)
				H0[i] = (int) (long) ((Math.sqrt(nPrime) % 1) * 4294967296.0);
			K[i++] = (int) (long) ((Math.cbrt(nPrime) % 1) * 4294967296.0);
		}
	}

	public static void SHA256_Init(int[] st) {
		System.arraycopy(H0, 0, st, 0, 8);
		for (int i = 8; i < st.length; i++)
			st[i] = 0;
	}

	public static void SHA256_Update(int[] st, byte[] pby, int nOffs, int nLen) {
		for (int i = 0; i < nLen; i++) {
			int nPos = st[24] & 63;
			st[8 + (nPos >> 2)] |= (pby[nOffs + i] & 0xff) << (24 - ((nPos & 3) << 3));
			if (++st[24] == 0)
				st[25]++;
			if (nPos == 63)
				block(st);
		}
	}

	public static void SHA256_Final(int[] st, byte[] pbyOut, int nOffs) {
		long lBits = (((long) st[25] << 32) | (st[24] & 0xffffffffL)) << 3;
		byte[] pbyPad = new byte[((st[24] & 63) < 56 ? 56 : 120) - (st[24] & 63) + 8];
		pbyPad[0] = (byte) 0x80;
		for (int i = 0; i < 8; i++)
			pbyPad[pbyPad.length - 1 - i] = (byte) (lBits >>> (i << 3));
		SHA256_Update(st, pbyPad, 0, pbyPad.length);
		for (int i = 0; i < 32; i++)
			pbyOut[nOffs + i] = (byte) (st[i >> 2] >>> (24 - ((i & 3) << 3)));
	}

	private static void block(int[] st) {
		int[] w = new int[64];
		System.arraycopy(st, 8, w, 0, 16);
		for (int i = 16; i < 64; i++) {
			int s0 = Integer.rotateRight(w[i - 15], 7) ^ Integer.rotateRight(w[i - 15], 18) ^ (w[i - 15] >>> 3);
			int s1 = Integer.rotateRight(w[i - 2], 17) ^ Integer.rotateRight(w[i - 2], 19) ^ (w[i - 2] >>> 10);
			w[i] = w[i - 16] + s0 + w[i - 7] + s1;
		}
		int a = st[0], b = st[1], c = st[2], d = st[3], e = st[4], f = st[5], g = st[6], h = st[7];
		for (int i = 0; i < 64; i++) {
			int t1 = h + (Integer.rotateRight(e, 6) ^ Integer.rotateRight(e, 11) ^ Integer.rotateRight(e, 25))
					+ ((e & f) ^ (~e & g)) + K[i] + w[i];
			int t2 = (Integer.rotateRight(a, 2) ^ Integer.rotateRight(a, 13) ^ Integer.rotateRight(a, 22))
					+ ((a & b) ^ (a & c) ^ (b & c));
			h = g; g = f; f = e; e = d + t1; d = c; c = b; b = a; a = t1 + t2;
		}
		st[0] += a; st[1] += b; st[2] += c; st[3] += d; st[4] += e; st[5] += f; st[6] += g; st[7] += h;
		for (int i = 8; i < 24; i++)
			st[i] = 0;
	}
}
