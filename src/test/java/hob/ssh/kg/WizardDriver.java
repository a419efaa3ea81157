/*
 * Drives SSH_KeyGenWkF from a test thread. The test calls start first, then task, type, check and
 * press, which act on components fetched by field name through reflection. answer handles any
 * message box that a press opens. Changes run on the AWT event thread, and an empty invokeAndWait
 * after an action waits until the events queued before it are handled.
 */
package hob.ssh.kg;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

/**
 * Drives the wizard as a user does: it starts the program through SSH_KeyGen.main, fills fields,
 * presses buttons and answers the modal message boxes by pressing their buttons.
 */
class WizardDriver {
	SSH_KeyGenWkF wkf;

	/**
	 * Frames that were showing before the call are excluded, so a window left open by another test
	 * is not taken. If several new ones show, the last one found wins.
	 */
	static WizardDriver start(String... pszArgs) throws Exception {
		List<Frame> listBefore = Arrays.asList(Frame.getFrames());
		EventQueue.invokeAndWait(() -> SSH_KeyGen.main(pszArgs));
		WizardDriver drv = new WizardDriver();
		for (Frame f : Frame.getFrames()) {
			if (f instanceof SSH_KeyGenWkF && f.isShowing() && !listBefore.contains(f))
				drv.wkf = (SSH_KeyGenWkF) f;
		}
		if (drv.wkf == null)
			throw new AssertionError("the wizard window did not open");
		return drv;
	}

	void close() throws Exception {
		EventQueue.invokeAndWait(() -> wkf.dispose());
	}

	/**
	 * A private field is read by its name, so renaming that field in the window breaks these tests
	 * only at run time, with NoSuchFieldException.
	 */
	Object get(String szField) throws Exception {
		Field f = SSH_KeyGenWkF.class.getDeclaredField(szField);
		f.setAccessible(true);
		return f.get(wkf);
	}

	String tx(String szKey) {
		return wkf.resSshKeyGen.getString(szKey);
	}

	void type(String szField, String szText) throws Exception {
		TextField tf = (TextField) get(szField);
		EventQueue.invokeAndWait(() -> tf.setText(szText));
	}

	void check(Checkbox cb) throws Exception {
		EventQueue.invokeAndWait(() -> cb.setState(true));
	}

	void check(String szField) throws Exception {
		check((Checkbox) get(szField));
	}

	/**
	 * Tasks count from 1, so task(5) checks acbTask[4].
	 */
	void task(int nTask) throws Exception {
		check(((Checkbox[]) get("acbTask"))[nTask - 1]);
	}

	// presses a button of the wizard; message boxes it shows are left to answer()
	void press(String szField) throws Exception {
		Button btn = (Button) get(szField);
		// invokeLater lets the press return while a modal box opened by the handler is still up.
		// The empty call after it returns once the handler is done or once that box runs its own
		// event loop.
		EventQueue.invokeLater(() -> btn.dispatchEvent(new ActionEvent(btn, ActionEvent.ACTION_PERFORMED, "")));
		EventQueue.invokeAndWait(() -> { });
	}

	int page() throws Exception {
		EventQueue.invokeAndWait(() -> { });
		return (Integer) get("nCurPage");
	}

	// waits for a page, as key generation takes a while
	int waitPage(int nPage, long lMillis) throws Exception {
		long lEnd = System.currentTimeMillis() + lMillis;
		// The loop stops early when a message box shows, so a failure is seen at once. The caller
		// compares the returned page.
		while (page() != nPage && System.currentTimeMillis() < lEnd && showingDialog() == null)
			Thread.sleep(100);
		return page();
	}

	// the texts of a page, one line each
	String pageText(int nPage) throws Exception {
		return texts((Container) ((Object[]) get("apnPages"))[nPage]);
	}

	static String texts(Container cnt) {
		StringBuffer sb = new StringBuffer();
		// Only Label texts are taken, depth first, so text fields and buttons add nothing.
		for (Component c : cnt.getComponents()) {
			if (c instanceof Label)
				sb.append(((Label) c).getText()).append('\n');
			else if (c instanceof Container)
				sb.append(texts((Container) c));
		}
		return sb.toString();
	}

	static Dialog showingDialog() {
		for (Window w : Window.getWindows()) {
			// A file chooser is skipped so it is not taken for a message box.
			if (w instanceof Dialog && !(w instanceof FileDialog) && w.isShowing())
				return (Dialog) w;
		}
		return null;
	}

	// waits for a message box, presses its button with this label and returns its text
	String answer(String szButton) throws Exception {
		long lEnd = System.currentTimeMillis() + 60000;
		Dialog dlg;
		while ((dlg = showingDialog()) == null && System.currentTimeMillis() < lEnd)
			Thread.sleep(50);
		if (dlg == null)
			throw new AssertionError("no message box");
		String szText = texts(dlg);
		Button btnFound = null;
		// Buttons are searched for only inside the direct child containers of the box. If several
		// have the label, the last one wins.
		for (Component c : dlg.getComponents()) {
			if (c instanceof Container) {
				for (Component b : ((Container) c).getComponents()) {
					if (b instanceof Button && ((Button) b).getLabel().equals(szButton))
						btnFound = (Button) b;
				}
			}
		}
		if (btnFound == null)
			throw new AssertionError("no button " + szButton + " in: " + szText);
		final Button btn = btnFound;
		final Dialog dlgShown = dlg;
		EventQueue.invokeLater(() -> btn.dispatchEvent(new ActionEvent(btn, ActionEvent.ACTION_PERFORMED, "")));
		// The text was read before the press because the box goes away. Waiting until it is hidden
		// and then flushing the queue lets the handler finish before the next step.
		while (dlgShown.isShowing())
			Thread.sleep(20);
		EventQueue.invokeAndWait(() -> { });
		return szText;
	}
}
