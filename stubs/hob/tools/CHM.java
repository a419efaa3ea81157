package hob.tools;

import java.applet.Applet;
import java.io.File;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Stand-in for the maker's library class: resource bundles, the install and home directories,
 * and native loading (there is nothing native here).
 */
public class CHM {
	public static String m_InstallDir = null;	// from -p<dir> or the applet's code base
	public static String m_OurHome = null;	// the user's home directory

	// The bundle of exactly this locale or the base bundle, never the JVM's default locale.
	public static ResourceBundle getResourceBundle(String szName, Locale oLocale) {
		return ResourceBundle.getBundle(szName, oLocale,
				ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_CLASS));
	}

	public static void setSysParam(String[] pszArgs, Applet oApplet) {
		m_OurHome = System.getProperty("user.home");
		if (pszArgs != null) {
			for (String szArg : pszArgs) {
				if (szArg.startsWith("-p") && szArg.length() > 2)
					m_InstallDir = szArg.substring(2);
			}
		}
		if (oApplet != null && oApplet.getCodeBase() != null) {
			m_InstallDir = new File(oApplet.getCodeBase().getPath()).getAbsolutePath();
		}
	}

	// Nothing native is needed by the stand-ins, so loading always succeeds.
	public static int loadNative(Class<?> oCaller, String szName, int nVersion) {
		return 0;
	}
}
