package hob.ssl;

import java.security.SecureRandom;

import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.prng.SP800SecureRandom;
import org.bouncycastle.crypto.prng.SP800SecureRandomBuilder;

/**
 * Stand-in for the maker's random generator: one CTR_DRBG with AES-256 (NIST SP 800-90A), which
 * the key generators draw from and CTR_DRBG_AddSeed256 reseeds.
 */
public class rn2 {
	static SP800SecureRandom oDrbg = null;

	// Returns 1 when the generator is ready.
	public static int SecDrbgInit() {
		oDrbg = new SP800SecureRandomBuilder(new SecureRandom(), true)
				.buildCTR(AESEngine.newInstance(), 256, SecureRandom.getSeed(16), false);
		return 1;
	}

	public static void CTR_DRBG_AddSeed256(byte[] pbySeed) {
		getDrbg().reseed(pbySeed);
	}

	static SP800SecureRandom getDrbg() {
		if (oDrbg == null)
			SecDrbgInit();
		return oDrbg;
	}
}
