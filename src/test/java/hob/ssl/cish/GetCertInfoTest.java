/*
 * Checks GetCertInfo.getReadableCertInfo on RSA and DSA certificates made by CertMaker, one
 * readable item per call, and checks its error returns.
 */
package hob.ssl.cish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Locale;

import org.bouncycastle.asn1.x509.KeyUsage;
import org.junit.Test;

public class GetCertInfoTest {
	private static final long FROM = 1893580496000L;	// 2030-01-02 10:34:56 UTC
	private static final long TO = 1925203696000L;	// 2031-01-03 10:48:16 UTC

	/**
	 * Item numbers 1 to 7 go to the same index, so index 0 stays null. Each call must return 0.
	 */
	private String[] info(byte[] pbyDer) {
		String[] pszItems = new String[8];
		String[] pszOut = new String[1];
		for (int i = 1; i <= 7; i++) {
			assertEquals(0, GetCertInfo.getReadableCertInfo(pbyDer, 0, pbyDer.length, 0, 0, i, pszOut));
			pszItems[i] = pszOut[0];
		}
		return pszItems;
	}

	@Test
	public void readsEveryItemOfRsaAndDsaCertificates() throws Exception {
		Locale locSaved = Locale.getDefault();
		// The expected dates are in day/month/year form under Locale.UK. The old default is
		// restored in finally so other tests keep theirs.
		Locale.setDefault(Locale.UK);
		try {
			String[] pszRsa = info(new CertMaker("RSA", 2048, 0x0102ABL, "CN=Test User,OU=Unit,O=Org,L=Berlin,ST=Land,C=DE,E=a@b.org",
					FROM, TO, KeyUsage.digitalSignature).pbyDer);
			assertEquals("01:02:AB", pszRsa[1]);
			assertEquals("CN = Test CA, O = Test Org, C = DE", pszRsa[2]);
			// The subject comes back in a different order from the one it was given in, with ST
			// shown as S.
			assertEquals("CN = Test User, O = Org, OU = Unit, E = a@b.org, C = DE, L = Berlin, S = Land", pszRsa[3]);
			assertEquals("02/01/2030  10:34:56", pszRsa[4]);
			assertEquals("03/01/2031  10:48:16", pszRsa[5]);
			assertEquals("RSA", pszRsa[6]);
			assertEquals("2048", pszRsa[7]);
			String[] pszDsa = info(new CertMaker("DSA", 1024, 7, "CN=Dsa", FROM, TO, 0).pbyDer);
			assertEquals("DSA", pszDsa[6]);
			assertEquals("1024", pszDsa[7]);
		} finally {
			Locale.setDefault(locSaved);
		}
	}

	@Test
	public void errorCodes() {
		// Starting from "old" shows that a failed call sets the out value to null.
		String[] pszOut = {"old"};
		assertEquals(-8665, GetCertInfo.getReadableCertInfo(null, 0, 0, 0, 0, 1, pszOut));
		assertEquals(-8666, GetCertInfo.getReadableCertInfo(new byte[4], 0, 4, 0, 0, 1, null));
		assertEquals(-1, GetCertInfo.getReadableCertInfo(new byte[] {48, 3, 1, 1, 0}, 0, 5, 0, 0, 1, pszOut));
		assertNull(pszOut[0]);
	}
}
