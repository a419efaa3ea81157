/*
 * Checks task 2, changing a private key file's password. keyFile writes the key file directly. The
 * wizard opens it, takes the old password and the new one twice, and shows page 10. ssh-keygen
 * then confirms that the new password opens the file, the old one no longer does, and the public
 * key is unchanged. Error numbers for opening, a wrong old password and a mismatched new password
 * are also checked.
 */
package hob.ssh.kg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import hob.ssh.HSSHKY;
import hob.ssh.hsshkey;
import hob.ssl.r7;

public class Task2Test {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	// a private key file as task 1 writes it
	static File keyFile(File fDir, String szName, String szPassword) {
		HSSHKY k = new HSSHKY();
		k.I = 1;
		k.R = r7.R6J(1024, 65537, null, null);
		File f = new File(fDir, szName);
		// The path goes in as bytes with a trailing NUL and the password as bytes with its length.
		// Task3Test reuses this file.
		hsshkey.SavePrivKey(k, (f.getPath() + "\0").getBytes(), 0, szPassword.getBytes(), 0, szPassword.length(), 0, 0);
		return f;
	}

	/**
	 * Both helpers set element 0 of their field arrays on the event thread; Task3Test uses element
	 * 1 of the same arrays.
	 */
	private void typeOpen(WizardDriver drv, String szFile) throws Exception {
		java.awt.TextField tf = ((java.awt.TextField[]) drv.get("atfOpenPriv"))[0];
		java.awt.EventQueue.invokeAndWait(() -> tf.setText(szFile));
	}

	private void typeOld(WizardDriver drv, String szPwd) throws Exception {
		java.awt.TextField tf = ((java.awt.TextField[]) drv.get("atfOldPwd"))[0];
		java.awt.EventQueue.invokeAndWait(() -> tf.setText(szPwd));
	}

	@Test
	public void changesThePassword() throws Exception {
		File fKey = keyFile(tmp.getRoot(), "id_rsa", "abcd1234");
		String szPubBefore = Task1Test.run("ssh-keygen", "-y", "-P", "abcd1234", "-f", fKey.getPath());
		WizardDriver drv = WizardDriver.start();
		drv.task(2);
		drv.press("btnNext");
		typeOpen(drv, fKey.getPath());
		drv.press("btnNext");
		assertEquals(8, drv.page());
		typeOld(drv, "abcd1234");
		drv.press("btnNext");
		drv.type("tfCpwPwd1", "wxyz9876");
		drv.type("tfCpwPwd2", "wxyz9876");
		drv.press("btnNext");
		assertEquals(10, drv.page());
		assertTrue(drv.pageText(10).contains(drv.tx("\u20b7")));
		assertEquals(szPubBefore, Task1Test.run("ssh-keygen", "-y", "-P", "wxyz9876", "-f", fKey.getPath()));
		// With the old password, ssh-keygen exits with 255.
		assertTrue(Task1Test.run("ssh-keygen", "-y", "-P", "abcd1234", "-f", fKey.getPath()).startsWith("255:"));
		drv.close();
	}

	@Test
	public void openAndPasswordRules() throws Exception {
		File fKey = keyFile(tmp.getRoot(), "id_rsa", "abcd1234");
		WizardDriver drv = WizardDriver.start();
		drv.task(2);
		drv.press("btnNext");
		drv.press("btnNext");
		// An empty name gives -9210, a missing file -9211 and a directory -9212.
		assertTrue(drv.answer("OK").contains("-9210."));
		typeOpen(drv, new File(tmp.getRoot(), "none").getPath());
		drv.press("btnNext");
		assertTrue(drv.answer("OK").contains("-9211."));
		typeOpen(drv, tmp.getRoot().getPath());
		drv.press("btnNext");
		assertTrue(drv.answer("OK").contains("-9212."));
		typeOpen(drv, fKey.getPath());
		drv.press("btnNext");
		typeOld(drv, "wrong");
		drv.press("btnNext");
		// A wrong old password gives -9220; new passwords that differ give -9232.
		assertTrue(drv.answer("OK").contains("-9220."));
		typeOld(drv, "abcd1234");
		drv.press("btnNext");
		drv.type("tfCpwPwd1", "wxyz9876");
		drv.type("tfCpwPwd2", "wxyz9875");
		drv.press("btnNext");
		assertTrue(drv.answer("OK").contains("-9232."));
		// the same password again leaves the file untouched
		byte[] pbyBefore = Files.readAllBytes(fKey.toPath());
		drv.type("tfCpwPwd1", "abcd1234");
		drv.type("tfCpwPwd2", "abcd1234");
		drv.press("btnNext");
		// Reusing the old password leads to a different summary text, and the file's bytes stay
		// the same.
		assertTrue(drv.pageText(10).contains(drv.tx("\u20b9")));
		assertTrue(java.util.Arrays.equals(pbyBefore, Files.readAllBytes(fKey.toPath())));
		drv.close();
	}

	@Test
	public void removesAndAddsThePassword() throws Exception {
		File fKey = keyFile(tmp.getRoot(), "id_rsa", "abcd1234");
		// Each step is {old password, new password}: the first removes the password, and the
		// second sets one on the file that now has none, where null means no old password is
		// typed.
		String[][] pszSteps = {{"abcd1234", ""}, {null, "newpass1"}};
		for (String[] pszStep : pszSteps) {
			WizardDriver drv = WizardDriver.start();
			drv.task(2);
			drv.press("btnNext");
			typeOpen(drv, fKey.getPath());
			drv.press("btnNext");
			// A file without a password shows a different label over the old-password field.
			assertEquals(pszStep[0] == null ? drv.tx("\u2071") : drv.tx("\u2070"),
					((java.awt.Label[]) drv.get("alblOldPwd"))[0].getText());
			if (pszStep[0] != null)
				typeOld(drv, pszStep[0]);
			drv.press("btnNext");
			drv.type("tfCpwPwd1", pszStep[1]);
			drv.type("tfCpwPwd2", pszStep[1]);
			drv.press("btnNext");
			assertEquals(10, drv.page());
			drv.close();
		}
		assertTrue(Task1Test.run("ssh-keygen", "-y", "-P", "newpass1", "-f", fKey.getPath()).startsWith("0:ssh-rsa"));
	}
}
