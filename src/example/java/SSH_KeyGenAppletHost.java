import hob.ssh.kg.SSH_KeyGen;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Desktop;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.lang.reflect.Proxy;
import java.net.URL;

/**
 * Example only: plays the browser's part for the applet mode, as no browser plug-in or
 * appletviewer exists here. It passes the page parameter InstProdID (first argument, default
 * "hobjte") and the current folder as code base, opens documents in the desktop browser, then
 * calls init() and start().
 */
public class SSH_KeyGenAppletHost implements AppletStub {
	private String szInstProdId;

	public static void main(String[] pszArgs) {
		SSH_KeyGenAppletHost oHost = new SSH_KeyGenAppletHost();
		oHost.szInstProdId = pszArgs.length > 0 ? pszArgs[0] : "hobjte";
		Frame frPage = new Frame("Applet page");
		frPage.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		SSH_KeyGen oApplet = new SSH_KeyGen();
		oApplet.setStub(oHost);
		frPage.add(oApplet);
		frPage.setSize(320, 160);
		frPage.setVisible(true);
		oApplet.init();
		oApplet.start();
	}

	public boolean isActive() {
		return true;
	}

	public URL getDocumentBase() {
		return getCodeBase();
	}

	public URL getCodeBase() {
		try {
			return new File("").getAbsoluteFile().toURI().toURL();
		} catch (Exception e) {
			return null;
		}
	}

	public String getParameter(String szName) {
		return szName.equals("InstProdID") ? szInstProdId : null;
	}

	// the browser: showDocument opens the page, everything else has nothing to give
	public AppletContext getAppletContext() {
		return (AppletContext) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {AppletContext.class},
				(oProxy, oMethod, aoArgs) -> {
					if (oMethod.getName().equals("showDocument") && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE))
						Desktop.getDesktop().browse(((URL) aoArgs[0]).toURI());
					else if (oMethod.getName().equals("showDocument"))
						Runtime.getRuntime().exec(new String[] {"xdg-open", aoArgs[0].toString()});
					return null;
				});
	}

	public void appletResize(int nWidth, int nHeight) {
	}
}
