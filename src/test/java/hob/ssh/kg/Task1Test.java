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
		assertEquals(5, drv.page());
		drv.press("btnNext");
		assertEquals(6, drv.waitPage(6, 60000));
		String szPub = new String(Files.readAllBytes(new File(szPriv + ".pub").toPath()));
		assertTrue(szPub, szPub.matches("ssh-rsa [A-Za-z0-9+/=]+ user@example\\.org\r\n"));
		String szKey = run("ssh-keygen", "-y", "-P", "abcd1234", "-f", szPriv);
		assertEquals("0:" + szPub.split(" ")[0] + " " + szPub.split(" ")[1], szKey.trim());
		String szSummary = drv.pageText(6);
		byte[] pbyHash = java.security.MessageDigest.getInstance("SHA-1").digest(Base64.getDecoder().decode(szPub.split(" ")[1]));
		StringBuffer sbHex = new StringBuffer();
		for (byte b : pbyHash)
			sbHex.append(sbHex.length() > 0 ? ":" : "").append(String.format("%02X", b & 0xff));
		assertTrue(szSummary, szSummary.contains(sbHex.toString()));
		String szBubble = run("ssh-keygen", "-B", "-f", szPriv + ".pub").split(" ")[1];
		assertTrue(szSummary + szBubble, szSummary.contains(szBubble));
		drv.close();
	}
}
