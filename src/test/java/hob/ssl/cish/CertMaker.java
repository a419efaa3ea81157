/*
 * Builds a DER X.509 v3 certificate for a new subject key pair of the given algorithm and size,
 * issued under the fixed name ISSUER. It is signed SHA256withRSA with a fresh 1024-bit RSA key
 * that is then dropped. lFrom and lTo are milliseconds since the epoch.
 */
package hob.ssl.cish;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Date;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

/**
 * Makes test certificates signed by a throw-away RSA issuer key.
 */
public class CertMaker {
	public static final String ISSUER = "CN=Test CA,O=Test Org,C=DE";
	public KeyPair kpSubject;
	public byte[] pbyDer;

	// nKeyUsage: a KeyUsage bit or 0 for no key usage extension
	public CertMaker(String szAlg, int nBits, long lSerial, String szSubject, long lFrom, long lTo, int nKeyUsage)
			throws Exception {
		KeyPairGenerator kpg = KeyPairGenerator.getInstance(szAlg);
		kpg.initialize(nBits);
		kpSubject = kpg.generateKeyPair();
		KeyPairGenerator kpgIssuer = KeyPairGenerator.getInstance("RSA");
		kpgIssuer.initialize(1024);
		KeyPair kpIssuer = kpgIssuer.generateKeyPair();
		JcaX509v3CertificateBuilder b = new JcaX509v3CertificateBuilder(new X500Name(ISSUER), BigInteger.valueOf(lSerial),
				new Date(lFrom), new Date(lTo), new X500Name(szSubject), kpSubject.getPublic());
		// When it is added, the key usage extension is marked critical.
		if (nKeyUsage != 0)
			b.addExtension(Extension.keyUsage, true, new KeyUsage(nKeyUsage));
		pbyDer = b.build(new JcaContentSignerBuilder("SHA256withRSA").build(kpIssuer.getPrivate())).getEncoded();
	}
}
