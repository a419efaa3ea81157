/*
 * Checks task 3, writing the public key of a private key file. open enters the key file in the
 * second atfOpenPriv field, then the old password, host comment and public file name follow, and
 * page 15 summarises. The written line is compared with ssh-keygen -y output plus the comment. The
 * test also checks the errors for a wrong password, a bad host and the overwrite question.
 */
package hob.ssh.kg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.TextField;
import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class Task3Test {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Returns with the key file name entered and Next pressed, so the password page is showing.
	 */
	private WizardDriver open(File fKey) throws Exception {
		WizardDriver drv = WizardDriver.start();
		drv.task(3);
		drv.press("btnNext");
		TextField tf = ((TextField[]) drv.get("atfOpenPriv"))[1];
		EventQueue.invokeAndWait(() -> tf.setText(fKey.getPath()));
		drv.press("btnNext");
		return drv;
	}

	private void typeOld(WizardDriver drv, String szPwd) throws Exception {
		TextField tf = ((TextField[]) drv.get("atfOldPwd"))[1];
		EventQueue.invokeAndWait(() -> tf.setText(szPwd));
	}

	@Test
	public void writesThePublicKeyOfAPrivateKeyFile() throws Exception {
		File fKey = Task2Test.keyFile(tmp.getRoot(), "id_rsa", "abcd1234");
		WizardDriver drv = open(fKey);
		typeOld(drv, "abcd1234");
		drv.press("btnNext");
		drv.type("tfPubHost", "user@example.org");
		drv.press("btnNext");
		drv.type("tfPubFile", fKey.getPath() + ".pub");
		drv.press("btnNext");
		assertEquals(15, drv.page());
		String szPub = new String(Files.readAllBytes(new File(fKey.getPath() + ".pub").toPath()));
		// substring(2) drops the "0:" exit-status prefix that run adds.
		String szKey = Task1Test.run("ssh-keygen", "-y", "-P", "abcd1234", "-f", fKey.getPath()).substring(2).trim();
		assertEquals(szKey + " user@example.org\r\n", szPub);
		assertTrue(drv.pageText(15).contains(drv.tx("\u20c3")));
		drv.close();
	}

	@Test
	public void keyWithoutPasswordAndEmptyHostWriteNoTrailingSpace() throws Exception {
		File fKey = Task2Test.keyFile(tmp.getRoot(), "id_rsa", "");
		WizardDriver drv = open(fKey);
		// For a file without a password the alternate label is shown, and the page is passed with
		// no entry.
		assertEquals(drv.tx("\u2071"), ((java.awt.Label[]) drv.get("alblOldPwd"))[1].getText());
		drv.press("btnNext");
		drv.press("btnNext");
		drv.type("tfPubFile", fKey.getPath() + ".pub");
		drv.press("btnNext");
		String szPub = new String(Files.readAllBytes(new File(fKey.getPath() + ".pub").toPath()));
		// With an empty host there is no trailing space before CR LF.
		assertTrue(szPub, szPub.matches("ssh-rsa [A-Za-z0-9+/=]+\r\n"));
		drv.close();
	}

	@Test
	public void passwordHostAndFileRules() throws Exception {
		File fKey = Task2Test.keyFile(tmp.getRoot(), "id_rsa", "abcd1234");
		WizardDriver drv = open(fKey);
		typeOld(drv, "wrong");
		drv.press("btnNext");
		assertTrue(drv.answer("OK").contains("-9320."));
		typeOld(drv, "abcd1234");
		drv.press("btnNext");
		drv.type("tfPubHost", "a@b@c");
		drv.press("btnNext");
		assertTrue(drv.answer("OK").contains("-9331."));
		drv.type("tfPubHost", "");
		drv.press("btnNext");
		File fPub = tmp.newFile("id_rsa.pub");
		drv.type("tfPubFile", fPub.getPath());
		drv.press("btnNext");
		// Answering No to overwriting an existing public file leaves it empty and keeps the wizard
		// on page 14.
		assertTrue(drv.answer("No").contains(drv.tx("\u3172")));
		assertEquals(0, fPub.length());
		assertEquals(14, drv.page());
		drv.close();
	}
}
