/*
 * Tests wizard task 5, which reads a public key file and shows its fingerprints on page 22. One
 * test checks those fingerprints against values computed from a key written by ssh-keygen. The
 * other checks the message boxes for bad file names and then that a key line with a comment is
 * accepted.
 */
package hob.ssh.kg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Base64;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class Task5Test {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * The task must be chosen before the first Next, and the second Next submits the file name.
	 * The caller then reads the resulting page or message box and must close the driver.
	 */
	private WizardDriver open(String szFile) throws Exception {
		WizardDriver drv = WizardDriver.start();
		drv.task(5);
		drv.press("btnNext");
		drv.type("tfFprFile", szFile);
		drv.press("btnNext");
		return drv;
	}

	// a public key written by ssh-keygen itself
	@Test
	public void showsTheFingerprintsOfAPublicKeyFile() throws Exception {
		File fKey = new File(tmp.getRoot(), "id_rsa");
		assertTrue(Task1Test.run("ssh-keygen", "-q", "-t", "rsa", "-b", "2048", "-N", "", "-f", fKey.getPath()).startsWith("0:"));
		WizardDriver drv = open(fKey.getPath() + ".pub");
		assertEquals(22, drv.page());
		// The expected SHA-1 fingerprint is built from the base64 blob, which is the second field
		// of the .pub line. Its digest bytes are written as upper-case hex pairs joined by ':', so
		// bytes 0x0A 0xFF give "0A:FF".
		String szBlob = new String(Files.readAllBytes(new File(fKey.getPath() + ".pub").toPath())).split(" ")[1];
		StringBuffer sbHex = new StringBuffer();
		for (byte b : MessageDigest.getInstance("SHA-1").digest(Base64.getDecoder().decode(szBlob)))
			sbHex.append(sbHex.length() > 0 ? ":" : "").append(String.format("%02X", b & 0xff));
		String szText = drv.pageText(22);
		assertTrue(szText, szText.contains(sbHex.toString()));
		// ssh-keygen -B prints the bubblebabble digest as its second field.
		assertTrue(szText, szText.contains(Task1Test.run("ssh-keygen", "-B", "-f", fKey.getPath() + ".pub").split(" ")[1]));
		drv.close();
	}

	@Test
	public void openAndReadRules() throws Exception {
		File fText = tmp.newFile("note.txt");
		Files.write(fText.toPath(), "no key here\n".getBytes());
		WizardDriver drv = open(fText.getPath());
		// After OK the wizard stays on the file page, so the same field is retyped for each
		// following case.
		String szMsg = drv.answer("OK");
		assertTrue(szMsg, szMsg.contains("-9515.") && szMsg.contains("\"" + fText.getPath() + "\"") && szMsg.contains("-4"));
		drv.type("tfFprFile", new File(tmp.getRoot(), "none.pub").getPath());
		drv.press("btnNext");
		assertTrue(drv.answer("OK").contains("-9511."));
		drv.type("tfFprFile", tmp.getRoot().getPath());
		drv.press("btnNext");
		assertTrue(drv.answer("OK").contains("-9512."));
		// a key line with a comment and LF only is read
		Files.write(fText.toPath(), "ssh-dss AAAAB3NzaC1kc3MAAAABAQAAAAECAAAAAQMAAAABBA== some comment\n".getBytes());
		drv.type("tfFprFile", fText.getPath());
		drv.press("btnNext");
		assertEquals(22, drv.page());
		drv.close();
	}
}
