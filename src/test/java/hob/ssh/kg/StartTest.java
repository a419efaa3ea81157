/*
 * Starts the whole wizard through WizardDriver and checks the start page. It compares the frame
 * title and page text for each -L language option, where an unknown code falls back to the base
 * bundle. It then tries the Next, Info and Exit buttons and the jump to page 23 for task 6, and
 * checks that each language's help start page exists as a file.
 */
package hob.ssh.kg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.Test;

public class StartTest {
	// the start in each language, with the start page's buttons
	@Test
	public void opensInEveryLanguage() throws Exception {
		String[][] pszCases = {{"-Lde", "de"}, {"-Lfr", "fr"}, {"-Lxx", ""}};
		for (String[] pszCase : pszCases) {
			WizardDriver drv = WizardDriver.start(pszCase[0]);
			// The no-fallback control loads exactly the named locale's class bundle, so "" selects
			// the base bundle that -Lxx is expected to use.
			ResourceBundle res = ResourceBundle.getBundle("hob.ssh.kg.RcSshKG", new Locale(pszCase[1]),
					ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_CLASS));
			assertEquals(res.getString("\u2010"), drv.wkf.getTitle());
			assertTrue(drv.pageText(0).contains(res.getString("\u2040")));
			drv.close();
		}
	}

	@Test
	public void startPageButtons() throws Exception {
		WizardDriver drv = WizardDriver.start();
		drv.press("btnNext");
		// With no task chosen, Next shows error -9100 and the wizard stays on page 0.
		assertTrue(drv.answer("OK").contains("-9100."));
		assertEquals(0, drv.page());
		drv.press("btnInfo");
		assertTrue(drv.answer("OK").contains("Version 01.00.14"));
		drv.press("btnExit");
		// Answering No to the exit question leaves the frame showing.
		assertTrue(drv.answer("No").contains(drv.tx("\u3006")));
		assertTrue(drv.wkf.isShowing());
		drv.task(6);
		drv.press("btnNext");
		// Task 6 leads from page 0 directly to page 23, and New returns to page 0.
		assertEquals(23, drv.page());
		assertTrue(drv.pageText(23).contains(drv.tx("\u2140")));
		drv.press("btnNew");
		assertEquals(0, drv.page());
		drv.close();
	}

	// Help opens HELPBASE + index.htm below the install directory
	@Test
	public void helpPageOfEveryLanguageIsShipped() {
		for (String szLang : new String[] {"", "de", "fr"}) {
			ResourceBundle res = ResourceBundle.getBundle("hob.ssh.kg.RcSshKG", new Locale(szLang),
					ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_CLASS));
			assertTrue(szLang, new File(res.getString("HELPBASE") + "index.htm").isFile());
		}
	}
}
