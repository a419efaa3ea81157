package hob.ssh;

import hob.hclib.HCS;
import hob.hclib.hstream;
import hob.ssl.d1;
import hob.ssl.r3;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.interfaces.DSAPrivateKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.DSAPrivateKeySpec;
import java.security.spec.RSAPrivateCrtKeySpec;
import java.util.Base64;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.openssl.PEMEncryptedKeyPair;
import org.bouncycastle.openssl.PEMKeyPair;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter;
import org.bouncycastle.openssl.jcajce.JcaPEMWriter;
import org.bouncycastle.openssl.jcajce.JcePEMDecryptorProviderBuilder;
import org.bouncycastle.openssl.jcajce.JcePEMEncryptorBuilder;

/**
 * Stand-in for the maker's SSH key library. Private keys are PEM files as OpenSSH reads them
 * (PKCS#1 RSA or OpenSSL DSA, AES-128-CBC encrypted with a password); public keys are OpenSSH
 * lines "ssh-rsa|ssh-dss base64". Error codes: -1 file not readable or writable, -2 wrong or
 * missing password, -3 not a private key file, -4 not a public key line, -5 no or bad key.
 */
public class hsshkey {

	public static HSSHKY GenSSHPubKeyFromPrivKey(HSSHKY kPriv) {
		if (kPriv == null)
			return null;
		HSSHKY k = new HSSHKY();
		k.I = kPriv.I;
		if (kPriv.R != null) {
			k.R = new r3();
			k.R.n = kPriv.R.n;
			k.R.e = kPriv.R.e;
		}
		if (kPriv.D != null) {
			k.D = new d1();
			k.D.p = kPriv.D.p;
			k.D.q = kPriv.D.q;
			k.D.g = kPriv.D.g;
			k.D.y = kPriv.D.y;
		}
		return k;
	}

	// an empty key structure of type nType (1 RSA, 2 DSA); null for another type
	public static HSSHKY AllocSSHKeyStruc(int nType) {
		if (nType != 1 && nType != 2)
			return null;
		HSSHKY k = new HSSHKY();
		k.I = nType;
		return k;
	}

	public static int SavePrivKey(HSSHKY kPriv, byte[] pbyFileName, int nFileNameOffs, byte[] pbyPassword,
			int nPasswordOffs, int nPasswordLen, int nUnused1, int nUnused2) {
		String szFile = hstream.zeroTerminated(pbyFileName, nFileNameOffs);
		if (szFile == null || kPriv == null)
			return -5;
		try {
			PrivateKey oKey;
			if (kPriv.I == 1) {
				r3 r = kPriv.R;
				oKey = KeyFactory.getInstance("RSA", new BouncyCastleProvider()).generatePrivate(
						new RSAPrivateCrtKeySpec(r.n, r.e, r.d, r.p, r.q, r.dp, r.dq, r.qinv));
			} else {
				d1 d = kPriv.D;
				oKey = KeyFactory.getInstance("DSA").generatePrivate(new DSAPrivateKeySpec(d.x, d.p, d.q, d.g));
			}
			// readable by the owner only, as OpenSSH asks of a private key file
			File f = new File(szFile);
			new FileWriter(f).close();
			f.setReadable(false, false);
			f.setWritable(false, false);
			f.setReadable(true, true);
			f.setWritable(true, true);
			try (JcaPEMWriter w = new JcaPEMWriter(new FileWriter(f))) {
				if (pbyPassword == null || nPasswordLen == 0)
					w.writeObject(oKey);
				else
					w.writeObject(oKey, new JcePEMEncryptorBuilder("AES-128-CBC").setProvider(new BouncyCastleProvider()).build(
							new String(pbyPassword, nPasswordOffs, nPasswordLen).toCharArray()));
			}
			return 0;
		} catch (IOException e) {
			return -1;
		} catch (Exception e) {
			return -5;
		}
	}

	// Loads a private key file written by SavePrivKey (or OpenSSL); the password may be null.
	public static int LoadPrivKey(byte[] pbyFileName, int nFileNameOffs, byte[] pbyPassword, int nPasswordOffs,
			int nPasswordLen, HSSHKY[] aKey) {
		String szFile = hstream.zeroTerminated(pbyFileName, nFileNameOffs);
		char[] pchPassword = pbyPassword == null ? new char[0]
				: new String(pbyPassword, nPasswordOffs, nPasswordLen).toCharArray();
		Object oPem;
		try (PEMParser oParser = new PEMParser(new FileReader(szFile))) {
			oPem = oParser.readObject();
		} catch (IOException e) {
			return new File(szFile).canRead() ? -3 : -1;
		}
		KeyPair oPair;
		JcaPEMKeyConverter oConv = new JcaPEMKeyConverter().setProvider(new BouncyCastleProvider());
		try {
			if (oPem instanceof PEMKeyPair) {
				oPair = oConv.getKeyPair((PEMKeyPair) oPem);
			} else if (oPem instanceof PEMEncryptedKeyPair) {
				if (pchPassword.length == 0)
					return -2;
				oPair = oConv.getKeyPair(((PEMEncryptedKeyPair) oPem)
						.decryptKeyPair(new JcePEMDecryptorProviderBuilder().setProvider(new BouncyCastleProvider()).build(pchPassword)));
			} else {
				return -3;
			}
		} catch (Exception e) {
			return oPem instanceof PEMEncryptedKeyPair ? -2 : -3;
		}
		HSSHKY k = new HSSHKY();
		if (oPair.getPrivate() instanceof RSAPrivateCrtKey) {
			RSAPrivateCrtKey o = (RSAPrivateCrtKey) oPair.getPrivate();
			k.I = 1;
			k.R = new r3();
			k.R.n = o.getModulus();
			k.R.e = o.getPublicExponent();
			k.R.d = o.getPrivateExponent();
			k.R.p = o.getPrimeP();
			k.R.q = o.getPrimeQ();
			k.R.dp = o.getPrimeExponentP();
			k.R.dq = o.getPrimeExponentQ();
			k.R.qinv = o.getCrtCoefficient();
		} else if (oPair.getPrivate() instanceof DSAPrivateKey) {
			DSAPrivateKey o = (DSAPrivateKey) oPair.getPrivate();
			k.I = 2;
			k.D = new d1();
			k.D.p = o.getParams().getP();
			k.D.q = o.getParams().getQ();
			k.D.g = o.getParams().getG();
			k.D.x = o.getX();
			k.D.y = k.D.g.modPow(k.D.x, k.D.p);
		} else {
			return -3;
		}
		aKey[0] = k;
		return 0;
	}

	// Reads the first line of an OpenSSH public key file; a host name or comment may follow.
	public static int LoadPubKey(byte[] pbyFileName, int nFileNameOffs, HSSHKY[] aKey) {
		String szLine;
		try {
			szLine = new String(Files.readAllBytes(new File(hstream.zeroTerminated(pbyFileName, nFileNameOffs)).toPath()));
		} catch (IOException e) {
			return -1;
		}
		String[] pszParts = szLine.trim().split("\\s+");
		if (pszParts.length < 2 || !(pszParts[0].equals("ssh-rsa") || pszParts[0].equals("ssh-dss")))
			return -4;
		try {
			DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(Base64.getDecoder().decode(pszParts[1])));
			HSSHKY k = new HSSHKY();
			if (!new String(readString(in)).equals(pszParts[0]))
				return -5;
			if (pszParts[0].equals("ssh-rsa")) {
				k.I = 1;
				k.R = new r3();
				k.R.e = new BigInteger(readString(in));
				k.R.n = new BigInteger(readString(in));
			} else {
				k.I = 2;
				k.D = new d1();
				k.D.p = new BigInteger(readString(in));
				k.D.q = new BigInteger(readString(in));
				k.D.g = new BigInteger(readString(in));
				k.D.y = new BigInteger(readString(in));
			}
			if (in.available() != 0)
				return -5;
			aKey[0] = k;
			return 0;
		} catch (IOException | IllegalArgumentException e) {
			return -5;
		}
	}

	// Writes "ssh-rsa base64" or "ssh-dss base64" without line end.
	public static int SSHWriteKeyFile(HSSHKY kPub, HCS inst) {
		byte[] pbyBlob = keyBlob(kPub);
		if (pbyBlob == null)
			return -5;
		byte[] pbyLine = ((kPub.I == 1 ? "ssh-rsa " : "ssh-dss ") + Base64.getEncoder().encodeToString(pbyBlob)).getBytes();
		return hstream.G9(pbyLine, 0, 1, pbyLine.length, inst) == pbyLine.length ? 0 : -1;
	}

	// SHA-1 of the public key blob: flag 0 hex pairs joined by ':', flag 1 bubblebabble.
	public static int GenSSH_KeyFingerPrint(HSSHKY kPub, int nFflag, int nSflag, byte[][] aResult, int[] pnLen) {
		byte[] pbyBlob = keyBlob(kPub);
		if (pbyBlob == null)
			return -5;
		byte[] pbyHash;
		try {
			pbyHash = MessageDigest.getInstance("SHA-1").digest(pbyBlob);
		} catch (Exception e) {
			return -6;
		}
		StringBuffer sb = new StringBuffer();
		if (nSflag == 0) {
			for (byte by : pbyHash)
				sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02x", by & 0xff));
		} else {
			String szVowels = "aeiouy", szConsonants = "bcdfghklmnprstvzx";
			int nSeed = 1, nRounds = pbyHash.length / 2 + 1;
			sb.append('x');
			for (int i = 0; i < nRounds; i++) {
				if (i + 1 < nRounds || pbyHash.length % 2 != 0) {
					int b1 = pbyHash[2 * i] & 0xff;
					sb.append(szVowels.charAt((((b1 >> 6) & 3) + nSeed) % 6));
					sb.append(szConsonants.charAt((b1 >> 2) & 15));
					sb.append(szVowels.charAt(((b1 & 3) + nSeed / 6) % 6));
					if (i + 1 < nRounds) {
						int b2 = pbyHash[2 * i + 1] & 0xff;
						sb.append(szConsonants.charAt((b2 >> 4) & 15)).append('-').append(szConsonants.charAt(b2 & 15));
						nSeed = (nSeed * 5 + b1 * 7 + b2) % 36;
					}
				} else {
					sb.append(szVowels.charAt(nSeed % 6)).append(szConsonants.charAt(16)).append(szVowels.charAt(nSeed / 6));
				}
			}
			sb.append('x');
		}
		aResult[0] = sb.toString().getBytes();
		pnLen[0] = aResult[0].length;
		return 0;
	}

	// the SSH wire form of the public key
	private static byte[] keyBlob(HSSHKY k) {
		if (k == null || (k.I == 1 ? k.R == null : k.I != 2 || k.D == null))
			return null;
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bos);
		try {
			BigInteger[] aValues = k.I == 1 ? new BigInteger[] {k.R.e, k.R.n}
					: new BigInteger[] {k.D.p, k.D.q, k.D.g, k.D.y};
			writeString(out, (k.I == 1 ? "ssh-rsa" : "ssh-dss").getBytes());
			for (BigInteger v : aValues)
				writeString(out, v.toByteArray());
		} catch (IOException e) {
			return null;
		}
		return bos.toByteArray();
	}

	private static void writeString(DataOutputStream out, byte[] pby) throws IOException {
		out.writeInt(pby.length);
		out.write(pby);
	}

	private static byte[] readString(DataInputStream in) throws IOException {
		int nLen = in.readInt();
		if (nLen < 0 || nLen > in.available())
			throw new IOException("bad length");
		byte[] pby = new byte[nLen];
		in.readFully(pby);
		return pby;
	}
}
