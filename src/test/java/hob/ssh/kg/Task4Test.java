/*
 * Checks task 4, writing an SSH public key taken from an X.509 certificate. makeStore builds a
 * folder holding certificates in DER and PEM form, an expired one and a non-certificate, passed to
 * the wizard with -j. criteria picks algorithm and key usage and starts the search, pick selects
 * from the listed subjects, and hostAndFile enters the comment and file name. The written key is
 * loaded back with hsshkey.LoadPubKey and compared with the certificate's key.
 */
package hob.ssh.kg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.awt.EventQueue;
import java.io.File;
import java.nio.file.Files;
import java.security.interfaces.DSAPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.util.Base64;

import org.bouncycastle.asn1.x509.KeyUsage;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import hob.ssh.HSSHKY;
import hob.ssh.hsshkey;
import hob.ssl.cish.CertMaker;

public class Task4Test {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Milliseconds in one day, used for the validity windows.
	 */
	private static final long DAY = 86400000L;
	/**
	 * Kept so the tests can compare the written key with each certificate's key pair.
	 */
	private CertMaker cmRsa, cmDsa;

	// the store: a valid RSA certificate (DER), a DSA one (PEM) and an expired RSA one
	private File makeStore() throws Exception {
		long lNow = System.currentTimeMillis();
		File fStore = tmp.newFolder("store");
		// Valid from one day ago to one day ahead; serial 0x4711 later shows as "47:11" in the
		// summary.
		cmRsa = new CertMaker("RSA", 1024, 0x4711, "CN=Valid RSA", lNow - DAY, lNow + DAY, KeyUsage.digitalSignature);
		cmDsa = new CertMaker("DSA", 1024, 2, "CN=Some DSA", lNow - DAY, lNow + DAY, KeyUsage.keyEncipherment);
		// Valid for eight days ending yesterday, so it is expired.
		CertMaker cmOld = new CertMaker("RSA", 1024, 3, "CN=Old RSA", lNow - 9 * DAY, lNow - DAY, KeyUsage.digitalSignature);
		Files.write(new File(fStore, "a.der").toPath(), cmRsa.pbyDer);
		// The DSA certificate is stored as MIME Base64 between PEM markers, so both encodings get
		// read.
		Files.write(new File(fStore, "b.pem").toPath(), ("-----BEGIN CERTIFICATE-----\n"
				+ Base64.getMimeEncoder().encodeToString(cmDsa.pbyDer) + "\n-----END CERTIFICATE-----\n").getBytes());
		Files.write(new File(fStore, "c.der").toPath(), cmOld.pbyDer);
		Files.write(new File(fStore, "readme.txt").toPath(), "not a certificate".getBytes());
		return fStore;
	}

	private WizardDriver criteria(String szStoreArg, String szAlg, String szUsage) throws Exception {
		// null starts without -j, which yields the -9421 case.
		WizardDriver drv = szStoreArg == null ? WizardDriver.start() : WizardDriver.start(szStoreArg);
		drv.task(4);
		drv.press("btnNext");
		drv.check(szAlg);
		drv.check(szUsage);
		drv.press("btnNext");
		assertEquals(17, drv.page());
		drv.press("btnXcsSearch");
		return drv;
	}

	// picks the listed certificate whose subject holds szSubject; returns all listed subjects
	private String pick(WizardDriver drv, String szSubject) throws Exception {
		// Waits up to 20 s for the list dialog.
		long lEnd = System.currentTimeMillis() + 20000;
		while (WizardDriver.showingDialog() == null && System.currentTimeMillis() < lEnd)
			Thread.sleep(50);
		Dialog dlg = WizardDriver.showingDialog();
		java.awt.List lst = (java.awt.List) dlg.getComponent(0);
		String szAll = String.join("|", lst.getItems());
		for (int i = 0; i < lst.getItemCount(); i++) {
			final int n = i;
			if (lst.getItem(i).contains(szSubject))
				EventQueue.invokeAndWait(() -> lst.select(n));
		}
		drv.answer("OK");
		return szAll;
	}

	private void hostAndFile(WizardDriver drv, String szHost, File fPub) throws Exception {
		drv.press("btnNext");
		drv.type("tfXcsHost", szHost);
		drv.press("btnNext");
		drv.type("tfXcsFile", fPub.getPath());
		drv.press("btnNext");
	}

	private HSSHKY readPub(File fPub) {
		HSSHKY[] ak = new HSSHKY[1];
		// The path carries a trailing NUL, and a result of 0 means the file loaded.
		assertEquals(0, hsshkey.LoadPubKey((fPub.getPath() + "\0").getBytes(), 0, ak));
		return ak[0];
	}

	@Test
	public void writesThePublicKeyOfTheChosenCertificate() throws Exception {
		String szStore = "-j" + makeStore().getPath();
		WizardDriver drv = criteria(szStore, "cbXcsRsa", "cbXcsSign");
		// Only RSA certificates for digital signatures are listed, the expired one included. The
		// DSA certificate and the text file are left out.
		assertEquals("CN = Valid RSA|CN = Old RSA", pick(drv, "Valid RSA"));
		File fPub = new File(tmp.getRoot(), "rsa.pub");
		hostAndFile(drv, "user@example.org", fPub);
		assertEquals(20, drv.page());
		// Compares the certificate's RSA modulus with the key read back from the file.
		assertEquals(((RSAPublicKey) cmRsa.kpSubject.getPublic()).getModulus(), readPub(fPub).R.n);
		assertTrue(new String(Files.readAllBytes(fPub.toPath())).endsWith(" user@example.org\r\n"));
		String szSummary = drv.pageText(20);
		// The summary holds the serial as colon-separated hex and the name CN = Test CA.
		assertTrue(szSummary, szSummary.contains(drv.tx("\u20f2") + "47:11"));
		assertTrue(szSummary, szSummary.contains(drv.tx("\u20ef")) && szSummary.contains("CN = Test CA"));
		assertTrue(szSummary, szSummary.contains(drv.tx("\u20ea") + "RSA") && szSummary.contains("1024" + drv.tx("\u20ec")));
		drv.close();

		drv = criteria(szStore, "cbXcsDsa", "cbXcsEnc");
		pick(drv, "Some DSA");
		fPub = new File(tmp.getRoot(), "dsa.pub");
		hostAndFile(drv, "", fPub);
		assertEquals(((DSAPublicKey) cmDsa.kpSubject.getPublic()).getY(), readPub(fPub).D.y);
		assertTrue(drv.pageText(20).contains(drv.tx("\u20ea") + "DSA"));
		drv.close();
	}

	@Test
	public void criteriaStoreAndExpiryRules() throws Exception {
		String szStore = "-j" + makeStore().getPath();
		WizardDriver drv = WizardDriver.start(szStore);
		drv.task(4);
		drv.press("btnNext");
		drv.press("btnNext");
		// No algorithm gives -9411 and leaves cbXcsRsa checked; no usage gives -9412 and leaves
		// cbXcsSign checked.
		assertTrue(drv.answer("OK").contains("-9411."));
		assertTrue(((java.awt.Checkbox) drv.get("cbXcsRsa")).getState());
		drv.press("btnNext");
		assertTrue(drv.answer("OK").contains("-9412."));
		assertTrue(((java.awt.Checkbox) drv.get("cbXcsSign")).getState());
		drv.close();

		// no DSA certificate for digital signatures
		drv = criteria(szStore, "cbXcsDsa", "cbXcsSign");
		assertTrue(drv.answer("OK").contains(drv.tx("\u3201")));
		drv.close();

		drv = criteria(null, "cbXcsRsa", "cbXcsSign");
		assertTrue(drv.answer("OK").contains("-9421."));
		drv.close();

		drv = criteria(szStore, "cbXcsRsa", "cbXcsSign");
		pick(drv, "Old RSA");
		File fPub = new File(tmp.getRoot(), "old.pub");
		hostAndFile(drv, "", fPub);
		// The expired certificate's key is written after -9480, and page 20 shows an added text.
		assertTrue(drv.answer("OK").contains("-9480."));
		assertEquals(20, drv.page());
		assertTrue(drv.pageText(20).contains(drv.tx("\u20f0")));
		drv.close();
	}
}
