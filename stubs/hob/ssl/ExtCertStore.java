package hob.ssl;

import java.io.File;
import java.io.FileInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the external certificate store (the operating system's or a token's store, a
 * host this program runs beside). The store is a folder of X.509 certificate files, DER or PEM,
 * named by the store info (-j). Files that hold no certificate are passed over.
 */
public class ExtCertStore {
	private File fFolder;

	// 0, or -1 without store info, -2 when the folder is not there
	public static int open(String szStoreInfo, ExtCertStore[] aStore) {
		if (szStoreInfo == null || szStoreInfo.length() == 0)
			return -1;
		File f = new File(szStoreInfo);
		if (!f.isDirectory())
			return -2;
		aStore[0] = new ExtCertStore();
		aStore[0].fFolder = f;
		return 0;
	}

	/**
	 * Adds the DER form of each certificate whose key algorithm is szAlg ("RSA" or "DSA") and
	 * whose key usage has bit nUsageBit (0 Digital Signature, 2 Key Encipherment); a certificate
	 * without key usage matches. Returns 0, or -3 when the folder cannot be read.
	 */
	public int findCertificates(String szAlg, int nUsageBit, List<byte[]> listDer) {
		File[] afFiles = fFolder.listFiles();
		if (afFiles == null)
			return -3;
		Arrays.sort(afFiles);
		for (File f : afFiles) {
			try (FileInputStream in = new FileInputStream(f)) {
				X509Certificate oCert = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
				boolean[] abUsage = oCert.getKeyUsage();
				if (oCert.getPublicKey().getAlgorithm().equals(szAlg) && (abUsage == null || abUsage[nUsageBit]))
					listDer.add(oCert.getEncoded());
			} catch (Exception e) {
				continue;	// no certificate
			}
		}
		return 0;
	}
}
