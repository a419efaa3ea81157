package hob.ssl;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.interfaces.DSAPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.interfaces.DHPublicKey;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x500.AttributeTypeAndValue;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x500.style.IETFUtils;
import org.bouncycastle.asn1.x509.Certificate;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * Stand-in for the maker's certificate library: parses a DER X.509 certificate (H1p1), gives the
 * values of a name by slot (H5A) and the public key parameters (H1M RSA, H1N DSA, H1O DH).
 * Errors: -1 not a certificate, -3 key not readable.
 */
public class h1 {
	// the name slots: 0 C, 1 L, 2 S, 4 O, 5 OU, 10 CN, 16 E
	private static final ASN1ObjectIdentifier[] aSlots = {BCStyle.C, BCStyle.L, BCStyle.ST, null, BCStyle.O,
			BCStyle.OU, null, null, null, null, BCStyle.CN, null, null, null, null, null, BCStyle.E, null};

	public static int H1p1(byte[] pbyDer, int nOffs, int nLen, int nGmtDiff, int nProvider, Object oUnused,
			int nUnused, x1[] aCert) {
		try {
			byte[] pbyCert = new byte[nLen];
			System.arraycopy(pbyDer, nOffs, pbyCert, 0, nLen);
			Certificate oCert = Certificate.getInstance(pbyCert);
			x1 c = new x1();
			c.Ser = i2.of(oCert.getSerialNumber().getValue().toByteArray());
			c.IRD = new x5dn(oCert.getIssuer());
			c.SRD = new x5dn(oCert.getSubject());
			c.NBe = i2.of(timeText(oCert.getStartDate().toASN1Primitive().getEncoded()));
			c.NAf = i2.of(timeText(oCert.getEndDate().toASN1Primitive().getEncoded()));
			String szAlg = oCert.getSubjectPublicKeyInfo().getAlgorithm().getAlgorithm().getId();
			c.Pty = szAlg.equals("1.2.840.113549.1.1.1") ? 0 : szAlg.equals("1.2.840.10040.4.1") ? 2
					: (szAlg.equals("1.2.840.10046.2.1") || szAlg.equals("1.2.840.113549.1.3.1")) ? 1 : 3;
			c.SPar = i2.of(oCert.getSubjectPublicKeyInfo().getEncoded());
			aCert[0] = c;
			return 0;
		} catch (Exception e) {
			return -1;
		}
	}

	private static byte[] timeText(byte[] pbyEncoded) {
		byte[] pbyText = new byte[pbyEncoded.length - 2];
		System.arraycopy(pbyEncoded, 2, pbyText, 0, pbyText.length);
		return pbyText;
	}

	// Each slot's value as a 2-byte character count followed by UTF-16BE; l is 0 for none.
	public static int H5A(x5dn oName, i2[] aResult) {
		i2 r = new i2(null);
		r.c = aSlots.length;
		r.p = new i2[aSlots.length];
		for (int i = 0; i < aSlots.length; i++) {
			RDN[] aRdns = aSlots[i] == null ? new RDN[0] : oName.oName.getRDNs(aSlots[i]);
			StringBuffer sb = new StringBuffer();
			for (RDN rdn : aRdns) {
				for (AttributeTypeAndValue atv : rdn.getTypesAndValues()) {
					if (atv.getType().equals(aSlots[i]))
						sb.append(sb.length() > 0 ? ", " : "").append(IETFUtils.valueToString(atv.getValue()));
				}
			}
			byte[] pbyValue = sb.length() == 0 ? null : new byte[2 + 2 * sb.length()];
			if (pbyValue != null) {
				pbyValue[0] = (byte) (sb.length() >> 8);
				pbyValue[1] = (byte) sb.length();
				System.arraycopy(sb.toString().getBytes(java.nio.charset.StandardCharsets.UTF_16BE), 0, pbyValue, 2,
						2 * sb.length());
			}
			r.p[i] = new i2(pbyValue);
		}
		aResult[0] = r;
		return 0;
	}

	public static int H1M(i2 oSPar, r3[] aKey) {
		try {
			RSAPublicKey k = (RSAPublicKey) publicKey(oSPar, "RSA");
			aKey[0] = new r3();
			aKey[0].n = k.getModulus();
			aKey[0].e = k.getPublicExponent();
			return 0;
		} catch (Exception e) {
			return -3;
		}
	}

	public static int H1N(i2 oSPar, d1[] aKey) {
		try {
			DSAPublicKey k = (DSAPublicKey) publicKey(oSPar, "DSA");
			aKey[0] = new d1();
			aKey[0].p = k.getParams().getP();
			aKey[0].q = k.getParams().getQ();
			aKey[0].g = k.getParams().getG();
			aKey[0].y = k.getY();
			return 0;
		} catch (Exception e) {
			return -3;
		}
	}

	public static int H1O(i2 oSPar, d2[] aKey) {
		try {
			DHPublicKey k = (DHPublicKey) publicKey(oSPar, "DH");
			aKey[0] = new d2();
			aKey[0].p = k.getParams().getP();
			aKey[0].g = k.getParams().getG();
			aKey[0].y = k.getY();
			return 0;
		} catch (Exception e) {
			return -3;
		}
	}

	private static java.security.PublicKey publicKey(i2 oSPar, String szAlg) throws Exception {
		i2 it = oSPar.c > 0 ? oSPar.p[0] : oSPar;
		byte[] pby = new byte[it.l];
		System.arraycopy(it.b, it.o, pby, 0, it.l);
		return KeyFactory.getInstance(szAlg, new BouncyCastleProvider()).generatePublic(new X509EncodedKeySpec(pby));
	}
}
