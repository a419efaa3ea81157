/*
 * Drives task 1 of the wizard end to end. Key size, passwords, host comment and file names are
 * entered page by page, and the written files are checked with the external ssh-keygen tool. Other
 * tests walk the same pages to check each field's error numbers and corrected values, the
 * file-name checks on page 4, and the messages for a failed write or generation. Each test starts
 * and closes its own wizard and writes into a per-test temporary folder.
 */
package hob.ssh.kg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class Task1Test {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Returns "exitcode:output" with stderr merged into stdout. The output is read fully before
	 * waitFor so the process can't stall on a full pipe. The other task tests reuse it.
	 */
	static String run(String... pszCmd) throws Exception {
		Process p = new ProcessBuilder(pszCmd).redirectErrorStream(true).start();
		String szOut = new String(p.getInputStream().readAllBytes());
		return p.waitFor() + ":" + szOut;
	}

	// the whole task through the wizard: RSA with password and host, read back by ssh-keygen
	@Test
	public void createsKeyPairFiles() throws Exception {
		WizardDriver drv = WizardDriver.start();
		drv.task(1);
		drv.press("btnNext");
		assertEquals(1, drv.page());
		drv.type("tfKeySize", "1024");
		drv.press("btnNext");
		drv.type("tfKpgPwd1", "abcd1234");
		drv.type("tfKpgPwd2", "abcd1234");
		drv.press("btnNext");
		drv.type("tfKpgHost", "user@example.org");
		drv.press("btnNext");
		String szPriv = new File(tmp.getRoot(), "id_rsa").getPath();
		drv.type("tfKpgPrivFile", szPriv);
		drv.type("tfKpgPubFile", szPriv + ".pub");
		drv.press("btnNext");
		// Pages 1 to 4 take size, passwords, host and file names, and page 5 is reached before
		// generation starts.
		assertEquals(5, drv.page());
		drv.press("btnNext");
		// Generation finishes in the background, so the test waits up to 60 s for page 6.
		assertEquals(6, drv.waitPage(6, 60000));
		String szPub = new String(Files.readAllBytes(new File(szPriv + ".pub").toPath()));
		// One line is expected: key type, Base64 blob and host comment, ended by CR LF.
		assertTrue(szPub, szPub.matches("ssh-rsa [A-Za-z0-9+/=]+ user@example\\.org\r\n"));
		// ssh-keygen -y derives the public key from the private file using the password, so exit
		// status 0 plus matching type and blob shows the two files belong together.
		String szKey = run("ssh-keygen", "-y", "-P", "abcd1234", "-f", szPriv);
		assertEquals("0:" + szPub.split(" ")[0] + " " + szPub.split(" ")[1], szKey.trim());
		String szSummary = drv.pageText(6);
		// The summary must hold the SHA-1 of the decoded blob as upper-case hex pairs joined by
		// colons, e.g. bytes 0x0a, 0xff give "0A:FF".
		byte[] pbyHash = java.security.MessageDigest.getInstance("SHA-1").digest(Base64.getDecoder().decode(szPub.split(" ")[1]));
		StringBuffer sbHex = new StringBuffer();
		for (byte b : pbyHash)
			sbHex.append(sbHex.length() > 0 ? ":" : "").append(String.format("%02X", b & 0xff));
		assertTrue(szSummary, szSummary.contains(sbHex.toString()));
		// The output reads "0:bits word ...", so element 1 after splitting on spaces is the
		// bubble-babble word.
		String szBubble = run("ssh-keygen", "-B", "-f", szPriv + ".pub").split(" ")[1];
		assertTrue(szSummary + szBubble, szSummary.contains(szBubble));
		drv.close();
	}

	@Test
	public void createsDsaKeyPairWithoutPasswordAndHost() throws Exception {
		WizardDriver drv = WizardDriver.start();
		drv.task(1);
		drv.press("btnNext");
		// Checking cbDsa switches to DSA; the next presses leave the password and host empty.
		drv.check("cbDsa");
		drv.press("btnNext");
		drv.press("btnNext");
		drv.press("btnNext");
		String szPriv = new File(tmp.getRoot(), "id_dsa").getPath();
		drv.type("tfKpgPrivFile", szPriv);
		drv.type("tfKpgPubFile", szPriv + ".pub");
		drv.press("btnNext");
		drv.press("btnNext");
		assertEquals(6, drv.waitPage(6, 120000));
		String szPub = new String(Files.readAllBytes(new File(szPriv + ".pub").toPath()));
		// With no host, the line ends straight after the Base64 blob.
		assertTrue(szPub, szPub.matches("ssh-dss [A-Za-z0-9+/=]+\r\n"));
		// An empty -P opening the file shows that it was written without a password.
		assertEquals("0:" + szPub.trim(), run("ssh-keygen", "-y", "-P", "", "-f", szPriv).trim());
		assertTrue(drv.pageText(6).contains(drv.tx("\u20a8")));
		drv.close();
	}

	// enters a page value, presses Next and returns the message shown
	private String next(WizardDriver drv, String szField, String szValue, String szButton) throws Exception {
		// A null field only presses Next.
		if (szField != null)
			drv.type(szField, szValue);
		drv.press("btnNext");
		return drv.answer(szButton);
	}

	@Test
	public void keySizeRules() throws Exception {
		WizardDriver drv = WizardDriver.start();
		drv.task(1);
		drv.press("btnNext");
		// Each case is typed value, expected error, and value the field is reset to, e.g. 471
		// shows -9112 and leaves 472.
		String[][] pszCases = {{"abc", "-9111.", "1024"}, {"471", "-9112.", "472"}, {"2049", "-9113.", "2048"}};
		for (String[] pszCase : pszCases) {
			assertTrue(next(drv, "tfKeySize", pszCase[0], "OK").contains(pszCase[1]));
			assertEquals(pszCase[2], ((java.awt.TextField) drv.get("tfKeySize")).getText());
		}
		drv.check("cbDsa");
		String[][] pszDsa = {{"448", "-9114.", "512"}, {"1088", "-9115.", "1024"}};
		for (String[] pszCase : pszDsa) {
			assertTrue(next(drv, "tfKeySize", pszCase[0], "OK").contains(pszCase[1]));
			assertEquals(pszCase[2], ((java.awt.TextField) drv.get("tfKeySize")).getText());
		}
		// With DSA, 1000 raises a question naming 1024 instead of an error. No stays on page 1,
		// while Yes stores 1024 and moves to page 2.
		assertTrue(next(drv, "tfKeySize", "1000", "No").contains(drv.tx("\u3026") + "1024"));
		assertEquals(1, drv.page());
		next(drv, "tfKeySize", "1000", "Yes");
		assertEquals("1024", ((java.awt.TextField) drv.get("tfKeySize")).getText());
		assertEquals(2, drv.page());
		drv.close();
	}

	@Test
	public void passwordAndHostRules() throws Exception {
		WizardDriver drv = WizardDriver.start();
		drv.task(1);
		drv.press("btnNext");
		drv.press("btnNext");
		drv.type("tfKpgPwd1", "abc");
		// The checks run in order: an empty repeat gives -9131, a different one -9132, and an
		// equal "abc" -9133. Both fields empty are accepted and lead to page 3.
		assertTrue(next(drv, "tfKpgPwd2", "", "OK").contains("-9131."));
		assertTrue(next(drv, "tfKpgPwd2", "abd", "OK").contains("-9132."));
		assertTrue(next(drv, "tfKpgPwd2", "abc", "OK").contains("-9133."));
		drv.type("tfKpgPwd1", "");
		drv.type("tfKpgPwd2", "");
		drv.press("btnNext");
		assertEquals(3, drv.page());
		// Two @ give -9121, nothing after @ gives -9122 and nothing before it -9123. An empty host
		// is accepted and leads to page 4.
		assertTrue(next(drv, "tfKpgHost", "a@b@c", "OK").contains("-9121."));
		assertTrue(next(drv, "tfKpgHost", "user@", "OK").contains("-9122."));
		assertTrue(next(drv, "tfKpgHost", "@x", "OK").contains("-9123."));
		drv.type("tfKpgHost", "");
		drv.press("btnNext");
		assertEquals(4, drv.page());
		drv.close();
	}

	@Test
	public void fileNameRules() throws Exception {
		WizardDriver drv = WizardDriver.start();
		drv.task(1);
		for (int i = 0; i < 4; i++)
			drv.press("btnNext");
		assertEquals(4, drv.page());
		File fDir = tmp.getRoot();
		assertTrue(next(drv, null, null, "OK").contains("-9141."));
		// a relative name is completed, then the empty public name is refused
		assertTrue(next(drv, "tfKpgPrivFile", "rel_k", "OK").contains("-9155."));
		// The completed name is resolved against the working directory.
		assertEquals(new File("rel_k").getAbsolutePath(), ((java.awt.TextField) drv.get("tfKpgPrivFile")).getText());
		assertTrue(drv.answer("OK").contains("-9142."));
		drv.type("tfKpgPrivFile", new File(fDir, "k").getPath());
		drv.type("tfKpgPubFile", new File(fDir, "k.pub").getPath());
		// A directory given as private name gives -9144.
		assertTrue(next(drv, "tfKpgPrivFile", fDir.getPath(), "OK").contains("-9144."));
		File fExisting = tmp.newFile("k");
		// An existing private file raises a question, and No keeps the wizard on page 4.
		assertTrue(next(drv, "tfKpgPrivFile", fExisting.getPath(), "No").contains(drv.tx("\u3044")));
		assertEquals(4, drv.page());
		assertTrue(next(drv, "tfKpgPrivFile", new File(fExisting, "x").getPath(), "OK").contains("-9148."));
		File fNewDir = new File(fDir, "new/sub");
		drv.type("tfKpgPubFile", new File(fNewDir, "k.pub").getPath());
		drv.type("tfKpgPrivFile", new File(fNewDir, "k").getPath());
		// Missing directories are asked about first: No leaves them absent, and Yes creates
		// new/sub and moves to page 5.
		assertTrue(next(drv, null, null, "No").contains(drv.tx("\u304a")));
		assertTrue(!fNewDir.exists());
		drv.press("btnNext");
		drv.answer("Yes");
		assertTrue(fNewDir.isDirectory());
		assertEquals(5, drv.page());
		drv.press("btnBack");
		drv.type("tfKpgPubFile", new File(fNewDir, "other.pub").getPath());
		// A public name other.pub beside k shows -9158, yet after OK the wizard still reaches page
		// 5.
		assertTrue(next(drv, null, null, "OK").contains("-9158."));
		assertEquals(5, drv.page());
		// relative names that follow the convention: completed, and no convention warning
		drv.press("btnBack");
		drv.type("tfKpgPrivFile", "rel_k");
		assertTrue(next(drv, "tfKpgPubFile", "rel_k.pub", "OK").contains("-9155."));
		// After the -9155 completion message, OK brings -9157 before page 5.
		assertTrue(drv.answer("OK").contains("-9157."));
		assertEquals(5, drv.page());
		drv.close();
	}

	@Test
	public void generationAndWriteErrorsShowTheirMessages() throws Exception {
		WizardDriver drv = WizardDriver.start();
		drv.task(1);
		drv.press("btnNext");
		// 472 is the lowest RSA size keySizeRules accepts.
		drv.type("tfKeySize", "472");
		for (int i = 0; i < 3; i++)
			drv.press("btnNext");
		File fPriv = new File(tmp.getRoot(), "id_rsa");
		drv.type("tfKpgPrivFile", fPriv.getPath());
		drv.type("tfKpgPubFile", fPriv.getPath() + ".pub");
		drv.press("btnNext");
		// Turning the public file name into a directory after page 5 makes the write fail. The
		// message holds -9172 and "-14", a bundle string, then "21", and the wizard stays on page
		// 5.
		assertTrue(new File(fPriv.getPath() + ".pub").mkdir());
		drv.press("btnNext");
		String szMsg = drv.answer("OK");
		assertTrue(szMsg, szMsg.contains("-9172.") && szMsg.contains("-14" + drv.tx("\u30a2") + "21"));
		assertEquals(5, drv.page());
		// generationDone is private, so reflection calls it with -3 on the event thread to raise
		// the -9160 message.
		java.lang.reflect.Method m = SSH_KeyGenWkF.class.getDeclaredMethod("generationDone", int.class);
		m.setAccessible(true);
		// invokeLater rather than invokeAndWait, because the call stays inside its message box
		// until answer closes it, which would block the test thread.
		java.awt.EventQueue.invokeLater(() -> {
			try {
				m.invoke(drv.wkf, -3);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		szMsg = drv.answer("OK");
		assertTrue(szMsg, szMsg.contains("-9160.") && szMsg.contains(drv.tx("\u3081") + "-3"));
		drv.close();
	}
}
