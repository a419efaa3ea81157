/*
 * Builds the key generator wizard as one AWT window whose pages are cards, and walks the user
 * through six tasks: a new key pair, a new password for a private key file, a public key file made
 * from a private key or from a certificate of an external store, the fingerprints of a public key
 * file, and a one-page task. The constructor turns the per-task SSH_PnCtrl entries into a table of
 * previous page, next page and flags, builds every page, and then shows the start page. On Next,
 * doNext calls checkPage on the current page, calls enterPage on the target page and then shows
 * it. The checks on the last input page of each task also do that task's work through
 * SSH_CrKeyPair and fill its summary page. Key generation instead runs on SSH_KeyGenThd, which a
 * Swing timer polls through a one-element array. Every button, checkbox and text event first calls
 * claSshKG.updateSeedNowCtrl(false).
 */
package hob.ssh.kg;

import hob.ssh.HSSHKY;
import hob.ssh.hsshkey;
import hob.ssl.ExtCertStore;
import hob.ssl.cish.GetCertInfo;
import hob.ssl.d1;
import hob.ssl.h1;
import hob.ssl.r3;
import hob.ssl.x1;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Dialog;
import java.awt.Desktop;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.function.Predicate;

/**
 * The key generator wizard window. A start page chooses the task; each task is a chain of pages
 * whose Back/Next order comes from SSH_PnCtrl.fillCtrlArrays. Every page checks its input on
 * Next and shows problems through SSH_KeyGen.showMsgDlgSSHKG.
 */
public class SSH_KeyGenWkF extends Frame implements ActionListener, ItemListener, TextListener {

	//*** Data members *** ********************************************************************
	ResourceBundle resSshKeyGen;	// the wizard texts
	/**
	 * Besides dialogs, claSshKG also supplies bApplication, the install and home folders, the
	 * product id and the store information read below.
	 */
	SSH_KeyGen claSshKG;	// message boxes, seed hash and program parameters

	// generation (task 1): labels written by SSH_KeyGenThd and the generated keys
	Label LblParaGen3KPG;
	Label LblParaGen4KPG;
	/**
	 * startGeneration clears both fields before each run; generationDone passes kRsaStruc and the
	 * first element of pkDsaStruc (or null) to SSH_CrKeyPair.doNewKeyPairCreation.
	 */
	r3 kRsaStruc = null;
	d1[] pkDsaStruc = null;

	// page flags of the navigation table
	private static final int PAGE_SUMMARY = 1;	// last page of a task: Finish and New
	/**
	 * The flags are bits tested with &. On a page with this bit, Next starts the thread instead of
	 * moving on, and generationDone later shows the summary page.
	 */
	private static final int PAGE_GENERATE = 2;	// Next runs the key generation

	// page numbers
	private static final int PG_START = 0;
	/**
	 * Page numbers index aanView, aszPageNames and apnPages, so each one must be a row of the
	 * table that fillCtrlArrays builds.
	 */
	private static final int PG_KPG_ALG = 1, PG_KPG_PWD = 2, PG_KPG_HOST = 3, PG_KPG_FILES = 4, PG_KPG_GEN = 5, PG_KPG_SUM = 6;
	private static final int PG_CPW_OPEN = 7, PG_CPW_OLD = 8, PG_CPW_NEW = 9, PG_CPW_SUM = 10;
	private static final int PG_PUB_OPEN = 11, PG_PUB_PWD = 12, PG_PUB_HOST = 13, PG_PUB_FILE = 14, PG_PUB_SUM = 15;
	private static final int PG_XCS_CRIT = 16, PG_XCS_SEARCH = 17, PG_XCS_HOST = 18, PG_XCS_FILE = 19, PG_XCS_SUM = 20;
	private static final int PG_FPR_OPEN = 21, PG_FPR_SUM = 22;
	private static final int PG_EXP_CERT = 23;

	// one navigation entry per task, in the order of the task choices
	private SSH_PnCtrl[] aPnCtrl;
	/**
	 * Back reads column 1, doNext reads column 2, and showPage reads the flag bits in column 3.
	 */
	private int[][] aanView;	// rows [page, previous, next, flags]
	private String[] aszPageNames;	// card names
	/**
	 * Only showPage changes this value, so it always names the visible card.
	 */
	private int nCurPage = PG_START;

	private Panel pnCards = new Panel(new CardLayout());
	/**
	 * apnPages holds the inner row panel of each page rather than the card, so that fillPage can
	 * replace a summary page's rows.
	 */
	private Panel[] apnPages;

	private Button btnBack, btnNext, btnFinish, btnNew, btnCancel, btnExit, btnHelp, btnInfo;

	// start page
	private CheckboxGroup cbgTask = new CheckboxGroup();
	/**
	 * Checkbox i opens task aPnCtrl[i]. Because they share cbgTask, at most one can be selected.
	 */
	private Checkbox[] acbTask = new Checkbox[6];

	// task 1: new key pair
	private CheckboxGroup cbgAlg = new CheckboxGroup();
	private Checkbox cbRsa, cbDsa;
	private TextField tfKeySize;
	private TextField tfKpgPwd1, tfKpgPwd2, tfKpgHost, tfKpgPrivFile, tfKpgPubFile;
	private Label lblKpgGen1;
	/**
	 * This array is shared with SSH_KeyGenThd. The value 1 means the generation is still running,
	 * and any other value is its result.
	 */
	private int[] pnGenRetVal = new int[1];
	private javax.swing.Timer tmGenWait = null;

	// task 2: change password; task 3: public key from private key (index 0 task 2, 1 task 3)
	private TextField[] atfOpenPriv = new TextField[2];
	private TextField[] atfOldPwd = new TextField[2];
	private Label[] alblOldPwd = new Label[2];
	/**
	 * akLoaded and anLoadRc use the same task index as atfOpenPriv, and enterPage and
	 * checkOldPassword rewrite them each time.
	 */
	private HSSHKY[] akLoaded = new HSSHKY[2];
	private int[] anLoadRc = new int[2];	// result of loading without password
	private TextField tfCpwPwd1, tfCpwPwd2, tfPubHost, tfPubFile;

	// task 4: public key file from a certificate of the external store
	private CheckboxGroup cbgXcsAlg = new CheckboxGroup(), cbgXcsUsage = new CheckboxGroup();
	private Checkbox cbXcsRsa, cbXcsDsa, cbXcsSign, cbXcsEnc;
	private Label lblXcsAlg, lblXcsUsage, lblXcsFound;
	private Button btnXcsSearch;
	/**
	 * This stays null until takeCertificate succeeds. Entering the search page sets it back to
	 * null, so the store must be searched again.
	 */
	private byte[] pbyXcsCert = null;	// the chosen certificate, DER
	private HSSHKY kXcsKey = null;
	private TextField tfXcsHost, tfXcsFile;

	// task 5: fingerprint of a public key file
	private TextField tfFprFile;

	//############ constructor ############################################################
	public SSH_KeyGenWkF(Frame oParent, SSH_KeyGen claSshKG, SSH_KeyGen claSshKGRes) {
		// The navigation table is built before any page, because newPage needs aszPageNames and
		// apnPages to exist. The texts come from claSshKGRes, which may be a different object from
		// claSshKG.
		super();
		this.claSshKG = claSshKG;
		this.resSshKeyGen = claSshKGRes.resKeyGen;
		setTitle(getTx("\u2010"));
		setLayout(new BorderLayout(8, 8));

		//###### navigation table ########################################################
		aPnCtrl = new SSH_PnCtrl[] {
			new SSH_PnCtrl(PG_START, PG_KPG_SUM, PG_START, PG_START, 1, 1,
					new int[] {PG_KPG_ALG, PG_KPG_PWD, PG_KPG_HOST, PG_KPG_FILES, PG_KPG_GEN, PG_KPG_SUM},
					new int[] {0, 0, 0, 0, PAGE_GENERATE, PAGE_SUMMARY},
					new String[] {"KpgAlg", "KpgPwd", "KpgHost", "KpgFiles", "KpgGen", "KpgSum"}),
			new SSH_PnCtrl(PG_CPW_OPEN, PG_CPW_SUM, PG_START, PG_START, 2, 1,
					new int[] {PG_CPW_OPEN, PG_CPW_OLD, PG_CPW_NEW, PG_CPW_SUM}, new int[] {0, 0, 0, PAGE_SUMMARY},
					new String[] {"CpwOpen", "CpwOld", "CpwNew", "CpwSum"}),
			new SSH_PnCtrl(PG_PUB_OPEN, PG_PUB_SUM, PG_START, PG_START, 3, 1,
					new int[] {PG_PUB_OPEN, PG_PUB_PWD, PG_PUB_HOST, PG_PUB_FILE, PG_PUB_SUM},
					new int[] {0, 0, 0, 0, PAGE_SUMMARY},
					new String[] {"PubOpen", "PubPwd", "PubHost", "PubFile", "PubSum"}),
			new SSH_PnCtrl(PG_XCS_CRIT, PG_XCS_SUM, PG_START, PG_START, 4, 1,
					new int[] {PG_XCS_CRIT, PG_XCS_SEARCH, PG_XCS_HOST, PG_XCS_FILE, PG_XCS_SUM},
					new int[] {0, 0, 0, 0, PAGE_SUMMARY},
					new String[] {"XcsCrit", "XcsSearch", "XcsHost", "XcsFile", "XcsSum"}),
			new SSH_PnCtrl(PG_FPR_OPEN, PG_FPR_SUM, PG_START, PG_START, 5, 1,
					new int[] {PG_FPR_OPEN, PG_FPR_SUM}, new int[] {0, PAGE_SUMMARY},
					new String[] {"FprOpen", "FprSum"}),
			new SSH_PnCtrl(PG_EXP_CERT, PG_EXP_CERT, PG_START, PG_START, 6, 1,
					new int[] {PG_EXP_CERT}, new int[] {PAGE_SUMMARY}, new String[] {"ExpCert"})
		};
		// fillCtrlArrays returns its two results through these one-element arrays.
		int[][][] aaanView = new int[1][][];
		String[][] aaszNames = new String[1][];
		SSH_PnCtrl.fillCtrlArrays(aPnCtrl, aaanView, aaszNames);
		aanView = aaanView[0];
		aszPageNames = aaszNames[0];
		// apnPages has one slot per table row, so every page number has room for its row panel.
		apnPages = new Panel[aanView.length];

		//###### start page ##############################################################
		Panel pn = newPage(PG_START);
		// Each character in this range is a resource key for one line of the start page; the two
		// listed here are skipped.
		for (char ch = '\u2022'; ch <= '\u202c'; ch++) {
			if (ch != '\u2023' && ch != '\u2024')	// \u2023 tells of a finished task
				pn.add(lbl(String.valueOf(ch)));
		}
		pn.add(lbl("\u2040"));
		for (int i = 0; i < acbTask.length; i++) {
			// The task labels use six consecutive keys, one per checkbox, starting at the base
			// character plus 0.
			acbTask[i] = new Checkbox(getTx(String.valueOf((char) ('\u2041' + i))), cbgTask, false);
			pn.add(acbTask[i]);
		}

		//###### task 1 pages ############################################################
		pn = newPage(PG_KPG_ALG);
		pn.add(lbl("\u2080"));
		pn.add(cbRsa = new Checkbox(getTx("\u2081"), cbgAlg, true));
		pn.add(cbDsa = new Checkbox(getTx("\u2082"), cbgAlg, false));
		pn.add(lbl("\u2085"));
		// The start value 1024 is the same value checkKeySize writes back when the text is not a
		// number.
		pn.add(tfKeySize = textField("1024", false));
		pn.add(lbl("\u2086"));
		pn.add(lbl("\u2087"));
		pn.add(lbl("\u2088"));

		pn = newPage(PG_KPG_PWD);
		pn.add(lbl("\u208c"));
		pn.add(tfKpgPwd1 = textField("", true));
		pn.add(lbl("\u208d"));
		pn.add(tfKpgPwd2 = textField("", true));
		pn.add(lbl("\u208e"));

		pn = newPage(PG_KPG_HOST);
		pn.add(lbl("\u2078"));
		pn.add(tfKpgHost = textField("", false));
		pn.add(lbl("\u2079"));
		pn.add(lbl("\u207a"));

		pn = newPage(PG_KPG_FILES);
		pn.add(lbl("\u2066"));
		pn.add(fileRow(tfKpgPrivFile = textField("", false), FileDialog.SAVE));
		pn.add(lbl("\u2067"));
		pn.add(fileRow(tfKpgPubFile = textField("", false), FileDialog.SAVE));
		// The extra hint lines appear only when a home folder is known. The product id comparison
		// ignores case and chooses between two texts.
		if (claSshKG.szHLProdHomeDir != null) {
			pn.add(lbl("\u206b"));
			pn.add(lbl(claSshKG.szInstlProdId.equalsIgnoreCase("hobjte") ? "\u206d" : "\u206e"));
		}

		pn = newPage(PG_KPG_GEN);
		pn.add(lblKpgGen1 = new Label());
		pn.add(lbl("\u2094"));
		pn.add(LblParaGen3KPG = lbl("\u2095"));
		pn.add(LblParaGen4KPG = new Label());
		// Summary pages start empty; fillPage fills them only after the task's work succeeds.
		newPage(PG_KPG_SUM);

		//###### task 2 and 3 pages ######################################################
		for (int i = 0; i < 2; i++) {
			// Pass 0 builds the pages of task 2 and pass 1 the pages of task 3, and each pass
			// stores its fields at its own index.
			pn = newPage(i == 0 ? PG_CPW_OPEN : PG_PUB_OPEN);
			pn.add(lbl("\u2068"));
			pn.add(fileRow(atfOpenPriv[i] = textField("", false), FileDialog.LOAD));
			pn = newPage(i == 0 ? PG_CPW_OLD : PG_PUB_PWD);
			pn.add(alblOldPwd[i] = lbl("\u2070"));
			pn.add(atfOldPwd[i] = textField("", true));
		}
		pn = newPage(PG_CPW_NEW);
		pn.add(lbl("\u208c"));
		pn.add(tfCpwPwd1 = textField("", true));
		pn.add(lbl("\u208d"));
		pn.add(tfCpwPwd2 = textField("", true));
		pn.add(lbl("\u208e"));
		newPage(PG_CPW_SUM);

		pn = newPage(PG_PUB_HOST);
		pn.add(lbl("\u2078"));
		pn.add(tfPubHost = textField("", false));
		pn.add(lbl("\u2079"));
		pn = newPage(PG_PUB_FILE);
		pn.add(lbl("\u2067"));
		pn.add(fileRow(tfPubFile = textField("", false), FileDialog.SAVE));
		newPage(PG_PUB_SUM);

		//###### task 4 pages ############################################################
		pn = newPage(PG_XCS_CRIT);
		pn.add(lbl("\u20d0"));
		pn.add(lbl("\u20d1"));
		pn.add(cbXcsRsa = new Checkbox(getTx("\u20d2"), cbgXcsAlg, false));
		pn.add(cbXcsDsa = new Checkbox(getTx("\u20d3"), cbgXcsAlg, false));
		pn.add(lbl("\u20d4"));
		pn.add(cbXcsSign = new Checkbox(getTx("\u20d5"), cbgXcsUsage, false));
		pn.add(cbXcsEnc = new Checkbox(getTx("\u20d6"), cbgXcsUsage, false));
		pn = newPage(PG_XCS_SEARCH);
		pn.add(lbl("\u20e0"));
		pn.add(lbl("\u20e1"));
		pn.add(lblXcsAlg = new Label());
		pn.add(lblXcsUsage = new Label());
		pn.add(lbl("\u20e5"));
		Panel pnSearch = new Panel(new FlowLayout(FlowLayout.LEFT));
		btnXcsSearch = button(pnSearch, "\u20e7");
		pn.add(pnSearch);
		pn.add(lblXcsFound = new Label());
		pn = newPage(PG_XCS_HOST);
		pn.add(lbl("\u2078"));
		pn.add(tfXcsHost = textField("", false));
		pn.add(lbl("\u2079"));
		pn = newPage(PG_XCS_FILE);
		pn.add(lbl("\u2067"));
		pn.add(fileRow(tfXcsFile = textField("", false), FileDialog.SAVE));
		newPage(PG_XCS_SUM);

		//###### task 5 and 6 pages ######################################################
		pn = newPage(PG_FPR_OPEN);
		pn.add(lbl("\u2069"));
		pn.add(fileRow(tfFprFile = textField("", false), FileDialog.LOAD));
		newPage(PG_FPR_SUM);
		// This task has a single page that holds one text line and is flagged as a summary page.
		newPage(PG_EXP_CERT).add(lbl("\u2140"));

		//###### buttons #################################################################
		Panel pnButtons = new Panel(new FlowLayout(FlowLayout.RIGHT));
		// The right-aligned FlowLayout shows the buttons left to right in the order they are added
		// here.
		btnInfo = button(pnButtons, "\u203b");
		btnHelp = button(pnButtons, "\u2037");
		btnBack = button(pnButtons, "\u2031");
		btnNext = button(pnButtons, "\u2032");
		btnFinish = button(pnButtons, "\u2033");
		btnNew = button(pnButtons, "\u2034");
		btnCancel = button(pnButtons, "\u2035");
		btnExit = button(pnButtons, "\u2036");
		add(pnCards, BorderLayout.CENTER);
		add(pnButtons, BorderLayout.SOUTH);

		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				doExit();
			}
		});
		// Showing the start page also sets the first button states: Back, Finish and New off, Next
		// on.
		showPage(PG_START);
		setSize(760, 560);
		setLocationRelativeTo(oParent);
	}

	//############ members read by SSH_KeyGenThd ##########################################
	// 0 = RSA, 2 = DSA
	int getKeyPairGenSelPubAlg() {
		// The choice is read only from cbDsa, so RSA is the answer whenever the DSA box is not
		// set.
		return cbDsa.getState() ? 2 : 0;
	}

	int getKeyPairGenSelKeySiz() {
		// A field that is not a whole number makes parseInt throw NumberFormatException.
		// checkKeySize catches it, and the later callers rely on that check having passed.
		return Integer.parseInt(tfKeySize.getText().trim());
	}

	//############ page building ##########################################################
	private String getTx(String szKey) {
		// A key missing from the bundle makes getString throw MissingResourceException.
		return resSshKeyGen.getString(szKey);
	}

	private Label lbl(String szKey) {
		return new Label(getTx(szKey));
	}

	// a page: rows from top to bottom, added as a card under the table's page name
	private Panel newPage(int nPage) {
		// GridLayout(0, 1) gives one column with any number of rows. Putting the rows at NORTH
		// keeps them at their preferred height instead of stretching them to fill the card.
		Panel pnRows = new Panel(new GridLayout(0, 1));
		Panel pnPage = new Panel(new BorderLayout());
		pnPage.add(pnRows, BorderLayout.NORTH);
		pnCards.add(pnPage, aszPageNames[nPage]);
		apnPages[nPage] = pnRows;
		return pnRows;
	}

	// replaces the rows of a summary page
	private void fillPage(int nPage, String... aszLines) {
		// The old rows are removed first, so returning to a task through New and Next shows only
		// the latest result.
		apnPages[nPage].removeAll();
		for (String szLine : aszLines)
			apnPages[nPage].add(new Label(szLine));
		// validate lays out the labels that were just added.
		apnPages[nPage].validate();
	}

	private TextField textField(String szText, boolean bPassword) {
		// Every field is 40 columns wide. Password fields echo '*', and every field reports its
		// changes to this window.
		TextField tf = new TextField(szText, 40);
		if (bPassword)
			tf.setEchoChar('*');
		tf.addTextListener(this);
		return tf;
	}

	// a file name field with its browse button
	private Panel fileRow(final TextField tf, final int nMode) {
		Panel pn = new Panel(new BorderLayout(4, 0));
		pn.add(tf, BorderLayout.CENTER);
		Button btn = new Button(getTx("\u206a"));
		btn.addActionListener(e -> {
			// The dialog title and mode follow nMode. getFile returns null when the user cancels,
			// and then the field is left unchanged.
			FileDialog fd = new FileDialog(this, getTx(nMode == FileDialog.SAVE ? "\u2060" : "\u2061"), nMode);
			fd.setVisible(true);
			if (fd.getFile() != null)
				tf.setText(new File(fd.getDirectory(), fd.getFile()).getPath());
		});
		pn.add(btn, BorderLayout.EAST);
		return pn;
	}

	// shows the message and keeps the user on the page
	private boolean fail(int nErrorNo, String[] pszReplParam) {
		// Returning false lets a check end with return fail(...), which keeps the user on the
		// page.
		claSshKG.showMsgDlgSSHKG(nErrorNo, pszReplParam, this);
		return false;
	}

	private Button button(Panel pn, String szKey) {
		Button btn = new Button(getTx(szKey).trim());
		btn.addActionListener(this);
		pn.add(btn);
		return btn;
	}

	//############ navigation #############################################################
	private void showPage(int nPage) {
		nCurPage = nPage;
		((CardLayout) pnCards.getLayout()).show(pnCards, aszPageNames[nPage]);
		// Summary pages turn Back and Next off and Finish and New on. The start page also has Back
		// off.
		boolean bSummary = (aanView[nPage][3] & PAGE_SUMMARY) != 0;
		btnBack.setEnabled(nPage != PG_START && !bSummary);
		btnNext.setEnabled(!bSummary);
		btnFinish.setEnabled(bSummary);
		btnNew.setEnabled(bSummary);
	}

	public void actionPerformed(ActionEvent e) {
		// The seed is updated before the action is handled, even for buttons that do nothing.
		claSshKG.updateSeedNowCtrl(false);
		Object oSrc = e.getSource();
		if (oSrc == btnNext) {
			doNext();
		} else if (oSrc == btnBack) {
			// Back goes straight to the table's previous page, with no checks and no enterPage
			// call.
			showPage(aanView[nCurPage][1]);
		} else if (oSrc == btnNew) {
			// New returns to the start page, but all fields keep their values for the next task.
			showPage(PG_START);
		} else if (oSrc == btnFinish) {
			closeWizard();
		} else if (oSrc == btnCancel || oSrc == btnExit) {
			doExit();
		} else if (oSrc == btnInfo) {
			claSshKG.showMsgDlgSSHKG(0, null, this);
		} else if (oSrc == btnHelp) {
			doHelp();
		} else if (oSrc == btnXcsSearch) {
			searchCertificate();
		}
	}

	public void itemStateChanged(ItemEvent e) {
		claSshKG.updateSeedNowCtrl(false);
	}

	public void textValueChanged(TextEvent e) {
		claSshKG.updateSeedNowCtrl(false);
	}

	private void doNext() {
		int nNext;
		// From the start page, the next page is the first page of the chosen task. If no task is
		// chosen, nNext stays -1.
		if (nCurPage == PG_START) {
			nNext = -1;
			for (int i = 0; i < acbTask.length; i++) {
				if (acbTask[i].getState() && aPnCtrl[i] != null)
					nNext = aPnCtrl[i].pnPIxs[0];
			}
		} else {
			// A failed check has already shown its message, so the user stays on the page.
			if (!checkPage(nCurPage))
				return;
			// Generation finishes asynchronously, so the page change happens later in
			// generationDone.
			if ((aanView[nCurPage][3] & PAGE_GENERATE) != 0) {
				startGeneration();
				return;
			}
			nNext = aanView[nCurPage][2];
		}
		// This guard also catches the start page with no task chosen: -1 <= PG_START shows -9100.
		if (nNext <= PG_START || nNext >= aanView.length) {
			claSshKG.showMsgDlgSSHKG(-9100, null, this);
			return;
		}
		// enterPage runs before showPage, so labels and fields are ready when the card appears.
		enterPage(nNext);
		showPage(nNext);
	}

	private void doExit() {
		// The wizard closes only when the dialog returns 1.
		if (claSshKG.showMsgDlgSSHKG(350, null, this) == 1)
			closeWizard();
	}

	// ends the program, or in applet mode only the wizard window
	private void closeWizard() {
		// In application mode System.exit ends the program, so dispose runs only in applet mode.
		if (claSshKG.bApplication)
			System.exit(0);
		dispose();
	}

	private void doHelp() {
		// The help page is index.htm in the folder named by the HELPBASE text, relative to the
		// install folder.
		File fHelp = new File(claSshKG.szInstallDir, getTx("HELPBASE") + "index.htm");
		try {
			// An applet asks its context to open a new browser window. An application uses the
			// desktop browser, or xdg-open when the desktop cannot browse.
			if (!claSshKG.bApplication)
				claSshKG.getAppletContext().showDocument(fHelp.toURI().toURL(), "_blank");
			else if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE))
				Desktop.getDesktop().browse(fHelp.toURI());
			else
				Runtime.getRuntime().exec(new String[] {"xdg-open", fHelp.toURI().toString()});
		} catch (Exception ex) {
			// Failures are only printed and the wizard goes on.
			System.out.println("SSH_KeyGenWkF: help page " + fHelp + " not shown: " + ex);
		}
	}

	// prepares a page before it is shown
	private void enterPage(int nPage) {
		switch (nPage) {
		case PG_KPG_FILES:
			// Defaults are filled in only when a home folder is known and the private file field
			// is empty, so names the user typed are kept. For example, home /h with DSA gives
			// /h/id_dsa and /h/id_dsa.pub.
			if (claSshKG.szHLProdHomeDir != null && tfKpgPrivFile.getText().length() == 0) {
				String szName = claSshKG.szHLProdHomeDir + File.separator + (getKeyPairGenSelPubAlg() == 0 ? "id_rsa" : "id_dsa");
				tfKpgPrivFile.setText(szName);
				tfKpgPubFile.setText(szName + ".pub");
			}
			break;
		case PG_KPG_GEN:
			// The key size is safe to parse here, because the algorithm page's check ran on Next.
			lblKpgGen1.setText(getTx(getKeyPairGenSelPubAlg() == 0 ? "\u2090" : "\u2091") + getKeyPairGenSelKeySiz()
					+ getTx("\u2093") + getTx("\u2092"));
			// Both progress labels are reset on every entry, so text from an earlier run does not
			// show.
			LblParaGen3KPG.setText(getTx("\u2095"));
			LblParaGen4KPG.setText("");
			break;
		case PG_XCS_SEARCH:
			// When no choice has been made, the fallback text is shown in place of the checkbox
			// label.
			lblXcsAlg.setText(getTx("\u20e2") + (cbgXcsAlg.getSelectedCheckbox() == null ? getTx("\u20e4")
					: cbgXcsAlg.getSelectedCheckbox().getLabel().trim()));
			lblXcsUsage.setText(getTx("\u20e3") + (cbgXcsUsage.getSelectedCheckbox() == null ? getTx("\u20e4")
					: cbgXcsUsage.getSelectedCheckbox().getLabel().trim()));
			lblXcsFound.setText("");
			pbyXcsCert = null;
			break;
		case PG_CPW_OLD:
		case PG_PUB_PWD:
			int nTask = nPage == PG_CPW_OLD ? 0 : 1;
			// The key is first loaded without a password. Result 0 means it loaded, so the
			// password field is disabled and its label changes.
			anLoadRc[nTask] = loadPrivKey(nTask, null);
			alblOldPwd[nTask].setText(getTx(anLoadRc[nTask] == 0 ? "\u2071" : "\u2070"));
			atfOldPwd[nTask].setText("");
			atfOldPwd[nTask].setEnabled(anLoadRc[nTask] != 0);
			break;
		}
	}

	//############ checks on Next #########################################################
	private boolean checkPage(int nPage) {
		// Each case returns whether Next may continue. Pages without a case always pass.
		switch (nPage) {
		case PG_KPG_ALG:
			return checkKeySize();
		case PG_KPG_PWD:
			return checkPasswords(tfKpgPwd1, tfKpgPwd2, -9131, -9132, -9133);
		case PG_KPG_HOST:
			return checkHostName(tfKpgHost, -9121, -9122, -9123);
		case PG_KPG_FILES:
			// The private file must not end in .pub, and the public file must be the private name
			// plus .pub. The private file is checked first on purpose: its check writes the
			// absolute name back into tfKpgPrivFile, and the public file's rule reads that field.
			return checkSaveFile(tfKpgPrivFile, new int[] {-9141, 9143, -9144, 9147, -9148, -9149, -9155, -9156},
					szName -> !szName.endsWith(".pub"))
					&& checkSaveFile(tfKpgPubFile, new int[] {-9142, 9150, -9151, 9152, -9153, -9154, -9157, -9158},
					szName -> szName.equals(tfKpgPrivFile.getText() + ".pub"));
		case PG_CPW_OPEN:
			return checkOpenFile(atfOpenPriv[0], -9210, -9211, -9212, -9213);
		case PG_PUB_OPEN:
			return checkOpenFile(atfOpenPriv[1], -9310, -9311, -9312, -9313);
		case PG_CPW_OLD:
			return checkOldPassword(0, -9220, -9221, -9222);
		case PG_PUB_PWD:
			return checkOldPassword(1, -9320, -9321, -9322);
		case PG_CPW_NEW:
			// The new password is saved right here on Next, so the summary page that follows
			// describes a file that was already written.
			return checkPasswords(tfCpwPwd1, tfCpwPwd2, -9231, -9232, -9233) && saveNewPassword();
		case PG_PUB_HOST:
			return checkHostName(tfPubHost, -9331, -9332, -9333);
		case PG_PUB_FILE:
			// The naming rule compares against the absolute path of the opened private file plus
			// .pub.
			return checkSaveFile(tfPubFile, new int[] {-9341, 9342, -9343, 9344, -9345, -9346, -9347, -9348},
					szName -> szName.equals(new File(atfOpenPriv[1].getText().trim()).getAbsolutePath() + ".pub"))
					&& savePublicKey();
		case PG_XCS_CRIT:
			// When nothing is chosen, a default is preselected and the message is shown, so
			// pressing Next again goes on with RSA or with the signing usage.
			if (cbgXcsAlg.getSelectedCheckbox() == null) {
				cbXcsRsa.setState(true);
				return fail(-9411, null);
			}
			if (cbgXcsUsage.getSelectedCheckbox() == null) {
				cbXcsSign.setState(true);
				return fail(-9412, null);
			}
			return true;
		case PG_XCS_SEARCH:
			// If the user has not searched yet, Next runs the search and moves on only once a
			// certificate was taken.
			if (pbyXcsCert == null)
				searchCertificate();
			return pbyXcsCert != null;
		case PG_XCS_HOST:
			return checkHostName(tfXcsHost, -9451, -9452, -9453);
		case PG_XCS_FILE:
			// The file is written only after the name checks pass and the user has confirmed any
			// question.
			return checkSaveFile(tfXcsFile, new int[] {-9461, 9462, -9463, 9464, -9465, -9466, -9467, -9468},
					szName -> szName.endsWith(".pub")) && saveCertPublicKey();
		case PG_FPR_OPEN:
			// The fingerprints are read and the summary is filled while leaving the open page. The
			// same code is passed for an empty name and for a missing file.
			return checkOpenFile(tfFprFile, -9511, -9511, -9512, -9513) && showFingerprints();
		}
		return true;
	}

	// RSA 472..2048, DSA 512..1024 in steps of 64; a bad value is replaced as the message says
	private boolean checkKeySize() {
		// Examples for RSA: 300 is set to 472 with -9112, and 4096 to 2048 with -9113. For DSA,
		// 700 is not a multiple of 64 and (700 + 32) / 64 * 64 = 704, which is offered with 9116.
		// Rounding a value inside 512..1024 always stays inside that range.
		int nSize;
		try {
			nSize = getKeyPairGenSelKeySiz();
		} catch (NumberFormatException e) {
			tfKeySize.setText("1024");
			return fail(-9111, null);
		}
		boolean bRsa = getKeyPairGenSelPubAlg() == 0;
		int nMin = bRsa ? 472 : 512, nMax = bRsa ? 2048 : 1024;
		if (nSize < nMin || nSize > nMax) {
			tfKeySize.setText(String.valueOf(nSize < nMin ? nMin : nMax));
			return fail(bRsa ? (nSize < nMin ? -9112 : -9113) : (nSize < nMin ? -9114 : -9115), null);
		}
		if (!bRsa && nSize % 64 != 0) {
			String szNearest = String.valueOf((nSize + 32) / 64 * 64);
			if (claSshKG.showMsgDlgSSHKG(9116, new String[] {szNearest}, this) != 1)
				return false;
			tfKeySize.setText(szNearest);
		}
		return true;
	}

	// both empty: no password; else both equal and at least 4 characters
	private boolean checkPasswords(TextField tf1, TextField tf2, int nOneEmpty, int nDiffer, int nShort) {
		// The texts are not trimmed, so spaces count. Both "abc" gives nShort, and "abcd" with
		// "abce" gives nDiffer.
		String szPwd1 = tf1.getText(), szPwd2 = tf2.getText();
		int nError = 0;
		if (szPwd1.length() == 0 && szPwd2.length() == 0)
			return true;
		if (szPwd1.length() == 0 || szPwd2.length() == 0)
			nError = nOneEmpty;
		else if (!szPwd1.equals(szPwd2))
			nError = nDiffer;
		else if (szPwd1.length() < 4)
			nError = nShort;
		return nError == 0 || fail(nError, null);
	}

	// "[user@]hostname" or empty
	private boolean checkHostName(TextField tf, int nTwoAt, int nNoHost, int nLeadingAt) {
		// Examples: "a@b@c" gives nTwoAt, "@host" gives nLeadingAt, and "user@" gives nNoHost. An
		// empty name is accepted, and no other characters are checked.
		String szHost = tf.getText().trim();
		int nError = 0;
		if (szHost.indexOf('@') != szHost.lastIndexOf('@'))
			nError = nTwoAt;
		else if (szHost.startsWith("@"))
			nError = nLeadingAt;
		else if (szHost.endsWith("@"))
			nError = nNoHost;
		return nError == 0 || fail(nError, null);
	}

	// a file to open: given, there, and no folder
	private boolean checkOpenFile(TextField tf, int nEmpty, int nMissing, int nFolder, int nException) {
		// The file name is passed as a message parameter. If the file system refuses access with a
		// SecurityException, the exception text is added to that name.
		String szName = tf.getText().trim();
		String[] pszName = {szName};
		try {
			File f = new File(szName);
			if (szName.length() == 0)
				return fail(nEmpty, pszName);
			if (!f.exists())
				return fail(nMissing, pszName);
			if (f.isDirectory())
				return fail(nFolder, pszName);
		} catch (SecurityException e) {
			pszName[0] = szName + ": " + e;
			return fail(nException, pszName);
		}
		return true;
	}

	// A file to write. pnCodes: empty, exists (ask), folder, folder missing (ask), path holds a
	// file, exception, name completed, against the naming convention (judged on the completed name).
	private boolean checkSaveFile(TextField tf, int[] pnCodes, Predicate<String> prFollowsConvention) {
		String szName = tf.getText().trim();
		if (szName.length() == 0)
			return fail(pnCodes[0], null);
		try {
			File f = new File(szName);
			// A relative name is made absolute and written back to the field. The message for that
			// case only informs, and its result is ignored.
			if (!szName.equals(f.getAbsolutePath())) {
				szName = f.getAbsolutePath();
				tf.setText(szName);
				claSshKG.showMsgDlgSSHKG(pnCodes[6], new String[] {szName}, this);
			}
			String[] pszName = {szName};
			// A name that breaks the naming rule only triggers a message and does not stop the
			// save.
			if (!prFollowsConvention.test(szName))
				claSshKG.showMsgDlgSSHKG(pnCodes[7], pszName, this);
			if (f.isDirectory())
				return fail(pnCodes[2], pszName);
			// This walks up to the nearest folder that exists. For example, with /a/b/c.pub where
			// only /a exists, fParent is /a/b and fExisting is /a.
			File fParent = f.getAbsoluteFile().getParentFile();
			File fExisting = fParent;
			while (fExisting != null && !fExisting.exists())
				fExisting = fExisting.getParentFile();
			// An ancestor that exists but is a file means the path can never be created.
			if (fExisting != null && !fExisting.isDirectory())
				return fail(pnCodes[4], pszName);
			// The two are the same object only when the loop never moved, that is, when the parent
			// folder already exists. Otherwise the user is asked to create it with mkdirs.
			if (fExisting != fParent) {
				if (claSshKG.showMsgDlgSSHKG(pnCodes[3], new String[] {fParent.getPath()}, this) != 1)
					return false;
				if (!fParent.mkdirs())
					return fail(pnCodes[4], pszName);
			}
			// For an existing file the user's answer decides alone: 1 overwrites, anything else
			// stays on the page.
			if (f.exists())
				return claSshKG.showMsgDlgSSHKG(pnCodes[1], pszName, this) == 1;
		} catch (SecurityException e) {
			return fail(pnCodes[5], new String[] {szName + ": " + e});
		}
		return true;
	}

	//############ task 1: generation and files ###########################################
	private void startGeneration() {
		// Back and Next stay off while the thread runs. The showPage call in generationDone turns
		// them back on.
		btnBack.setEnabled(false);
		btnNext.setEnabled(false);
		kRsaStruc = null;
		pkDsaStruc = null;
		// The value must be 1 before the thread starts, otherwise the timer would end at its first
		// tick.
		pnGenRetVal[0] = 1;	// set by the thread when it is done
		// The thread object is not kept; only pnGenRetVal links it to the wizard afterwards.
		new SSH_KeyGenThd(this, pnGenRetVal);
		// The Swing timer fires every 100 ms on the event dispatch thread. It stops itself on the
		// first value other than 1, so generationDone and its dialogs run on that thread exactly
		// once.
		tmGenWait = new javax.swing.Timer(100, e -> {
			if (pnGenRetVal[0] != 1) {
				tmGenWait.stop();
				generationDone(pnGenRetVal[0]);
			}
		});
		tmGenWait.start();
	}

	private void generationDone(int nRetVal) {
		// Showing the generation page again turns Back and Next back on, so after an error the
		// user can go back or try again.
		showPage(PG_KPG_GEN);
		if (nRetVal != 0) {
			claSshKG.showMsgDlgSSHKG(-9160, new String[] {String.valueOf(nRetVal)}, this);
			return;
		}
		String szHost = tfKpgHost.getText().trim();
		// An empty host is passed as null, and the password field's text goes in as a single char
		// array, which is empty when no password was given.
		SSH_CrKeyPair clCrKeyPair = new SSH_CrKeyPair(tfKpgPrivFile.getText(), tfKpgPubFile.getText(),
				szHost.length() == 0 ? null : szHost, new char[][] {tfKpgPwd1.getText().toCharArray()},
				getKeyPairGenSelPubAlg(), getKeyPairGenSelKeySiz());
		String[][] psza2FingerP = new String[1][];
		int[] pnStatus = new int[1];
		int nRc = clCrKeyPair.doNewKeyPairCreation(kRsaStruc, pkDsaStruc == null ? null : pkDsaStruc[0],
				psza2FingerP, pnStatus);
		if (nRc != 0) {
			// The result code is mapped to a message, for example -5 to -9170, -13 to -9171, -16
			// to -9174 and -20 to -9175. The second parameter of the message is the object's
			// pnRetStat[0].
			int nMsg = nRc >= -12 ? -9170 : nRc == -13 ? -9171 : nRc == -14 ? -9172 : nRc == -15 ? -9173
					: nRc >= -18 ? -9174 : -9175;
			claSshKG.showMsgDlgSSHKG(nMsg, new String[] {String.valueOf(nRc), String.valueOf(clCrKeyPair.pnRetStat[0])}, this);
			return;
		}
		String[] pszFinger = fingerprintTexts(psza2FingerP, pnStatus);
		// The summary lines run from the title through files, host, password, algorithm and size,
		// and end with the two fingerprints and closing texts.
		fillPage(PG_KPG_SUM, getTx("\u20a4"), getTx("\u20a5") + " " + tfKpgPrivFile.getText(),
				getTx("\u20a6") + " " + tfKpgPubFile.getText(),
				getTx("\u20a7") + (szHost.length() == 0 ? getTx("\u20a8") : szHost),
				getTx("\u20a9") + getTx(tfKpgPwd1.getText().length() > 0 ? "\u20aa" : "\u20ab"),
				getTx("\u20ac") + getTx(getKeyPairGenSelPubAlg() == 0 ? "\u2083" : "\u2084").trim(),
				getTx("\u20ad") + getKeyPairGenSelKeySiz() + getTx("\u20ae"),
				getTx("\u2051"), pszFinger[0], getTx("\u2052"), pszFinger[1], getTx("\u20af"), getTx("\u2054"));
		showPage(PG_KPG_SUM);
	}

	// the two fingerprint lines, or the no-result text
	private String[] fingerprintTexts(String[][] psza2FingerP, int[] pnStatus) {
		// A status below 2, or no array, gives the no-result text twice. Otherwise the array is
		// returned as it is, and callers read its elements 0 and 1.
		if (pnStatus[0] < 2 || psza2FingerP[0] == null)
			return new String[] {getTx("\u2053"), getTx("\u2053")};
		return psza2FingerP[0];
	}

	//############ tasks 2 and 3: private key files #######################################
	// loads the private key of the task's open field; the result code of hsshkey.LoadPrivKey
	private int loadPrivKey(int nTask, String szPassword) {
		HSSHKY[] akKey = new HSSHKY[1];
		// The file name gets a trailing NUL character. Both name and password are turned into
		// bytes with the platform's default charset, and a null password means loading without
		// one.
		byte[] pbyName = (atfOpenPriv[nTask].getText().trim() + "\0").getBytes();
		byte[] pbyPwd = szPassword == null ? null : szPassword.getBytes();
		int nRc = hsshkey.LoadPrivKey(pbyName, 0, pbyPwd, 0, pbyPwd == null ? 0 : pbyPwd.length, akKey);
		// Whatever the call left in the array replaces the key stored earlier for this task.
		akLoaded[nTask] = akKey[0];
		return nRc;
	}

	private boolean checkOldPassword(int nTask, int nWrong, int nConvert, int nOther) {
		// If loading without a password worked when the page was entered, the password field is
		// not read at all.
		int nRc = anLoadRc[nTask];
		if (nRc != 0) {
			try {
				nRc = loadPrivKey(nTask, atfOldPwd[nTask].getText());
			} catch (RuntimeException e) {
				return fail(nConvert, new String[] {atfOpenPriv[nTask].getText()});
			}
		}
		// Result -2 maps to nWrong and any other nonzero code to nOther, and the code is shown in
		// the message.
		return nRc == 0 || fail(nRc == -2 ? nWrong : nOther, new String[] {String.valueOf(nRc)});
	}

	// task 2: saves the key with the new password unless nothing changes
	private boolean saveNewPassword() {
		// The old password counts as "" when the key loaded without one. When it equals the new
		// one, null is passed in place of the file name, and the summary picks one of three texts:
		// changed, still no password, or same password.
		String szOld = anLoadRc[0] == 0 ? "" : atfOldPwd[0].getText(), szNew = tfCpwPwd1.getText();
		String szFile = atfOpenPriv[0].getText().trim();
		boolean bUnchanged = szOld.equals(szNew);
		String[][] psza2FingerP = new String[1][];
		int[] pnStatus = new int[1], pnErrCod = new int[1];
		int nRc = SSH_CrKeyPair.doSavePrivKeyFileFromPrivKey(akLoaded[0], bUnchanged ? null : szFile,
				new char[][] {szNew.toCharArray()}, psza2FingerP, pnStatus, pnErrCod);
		if (nRc != 0)
			return fail(nRc == -30 ? -9241 : nRc == -31 ? -9242 : -9243,
					new String[] {String.valueOf(nRc), String.valueOf(pnErrCod[0])});
		String[] pszFinger = fingerprintTexts(psza2FingerP, pnStatus);
		fillPage(PG_CPW_SUM, getTx("\u20b3"), getTx("\u20b4") + " " + szFile,
				getTx("\u20b5") + getTx(szOld.length() > 0 ? "\u20aa" : "\u20ab"),
				getTx("\u20b6") + getTx(szNew.length() > 0 ? "\u20aa" : "\u20ab"),
				getTx(!bUnchanged ? "\u20b7" : szNew.length() == 0 ? "\u20b8" : "\u20b9"),
				getTx("\u2051"), pszFinger[0], getTx("\u2052"), pszFinger[1], getTx("\u2054"));
		return true;
	}

	// task 3: writes the public key file of the loaded private key
	private boolean savePublicKey() {
		String szHost = tfPubHost.getText().trim(), szFile = tfPubFile.getText().trim();
		String[][] psza2FingerP = new String[1][];
		int[] pnStatus = new int[1], pnErrCod = new int[1];
		// The true flag here differs from the false in saveCertPublicKey. Result mapping examples:
		// -41 gives -9362, -44 gives -9363 and -47 gives -9364.
		int nRc = SSH_CrKeyPair.doSavePublKeyFileFromInputKey(akLoaded[1], true, szFile, szHost, psza2FingerP,
				pnStatus, pnErrCod);
		if (nRc != 0)
			return fail(nRc == -40 ? -9361 : nRc >= -43 ? -9362 : nRc >= -46 ? -9363 : -9364,
					new String[] {String.valueOf(nRc), String.valueOf(pnErrCod[0])});
		String[] pszFinger = fingerprintTexts(psza2FingerP, pnStatus);
		fillPage(PG_PUB_SUM, getTx("\u20c0"), getTx("\u20c1") + atfOpenPriv[1].getText().trim(),
				getTx("\u20c2") + szFile, getTx("\u20a7") + (szHost.length() == 0 ? getTx("\u20a8") : szHost),
				getTx("\u2051"), pszFinger[0], getTx("\u2052"), pszFinger[1], getTx("\u20c3"), getTx("\u2054"));
		return true;
	}

	//############ task 4: public key file from a certificate ############################
	// lists the matching certificates of the store and lets the user pick one
	private void searchCertificate() {
		ExtCertStore[] aStore = new ExtCertStore[1];
		// The store is opened again on every search, using claSshKG.szAddExtStoInfo.
		int nRc = ExtCertStore.open(claSshKG.szAddExtStoInfo, aStore);
		if (nRc != 0) {
			fail(-9421, new String[] {String.valueOf(nRc)});
			return;
		}
		ArrayList<byte[]> listDer = new ArrayList<byte[]>();
		// The search criteria are "DSA" or "RSA" from the algorithm choice, and usage 2 when
		// encryption is chosen, otherwise 0.
		nRc = aStore[0].findCertificates(cbXcsDsa.getState() ? "DSA" : "RSA", cbXcsEnc.getState() ? 2 : 0, listDer);
		if (nRc != 0) {
			fail(-9427, new String[] {String.valueOf(nRc)});
			return;
		}
		if (listDer.isEmpty()) {
			fail(9425, null);
			return;
		}
		// The dialog is modal, so setVisible below blocks until one of the handlers disposes it.
		final Dialog dlg = new Dialog(this, getTx("\u20e7").trim(), true);
		final java.awt.List lstCerts = new java.awt.List(8);
		for (byte[] pbyDer : listDer)
			lstCerts.add(certInfo(pbyDer, 3));
		// This stays -1 on Cancel, on closing the window, or on OK with no row selected, because
		// getSelectedIndex then returns -1.
		final int[] pnChosen = {-1};
		Panel pnButtons = new Panel(new FlowLayout(FlowLayout.RIGHT));
		Button btnOk = new Button(getTx("\u2000")), btnCancelDlg = new Button(getTx("\u2001"));
		btnOk.addActionListener(e -> {
			pnChosen[0] = lstCerts.getSelectedIndex();
			dlg.dispose();
		});
		btnCancelDlg.addActionListener(e -> dlg.dispose());
		pnButtons.add(btnOk);
		pnButtons.add(btnCancelDlg);
		dlg.add(lstCerts, BorderLayout.CENTER);
		dlg.add(pnButtons, BorderLayout.SOUTH);
		dlg.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				dlg.dispose();
			}
		});
		dlg.setSize(560, 240);
		dlg.setLocationRelativeTo(this);
		dlg.setVisible(true);
		// The found label changes only when the chosen certificate was taken; a failed take has
		// already shown its message.
		if (pnChosen[0] >= 0 && takeCertificate(listDer.get(pnChosen[0])))
			lblXcsFound.setText(getTx("\u20e6") + "  " + lstCerts.getItem(pnChosen[0]));
	}

	// makes the SSH key of the certificate's public key
	private boolean takeCertificate(byte[] pbyDer) {
		x1[] aCert = new x1[1];
		if (h1.H1p1(pbyDer, 0, pbyDer.length, 0, 0, null, 0, aCert) != 0)
			return fail(-9428, null);
		// nType is 1 for the RSA choice and 2 for DSA. The certificate's Pty must then be 0 or 2
		// respectively, or -9432 is shown.
		int nType = cbXcsDsa.getState() ? 2 : 1;
		if (aCert[0].Pty != (nType == 1 ? 0 : 2))
			return fail(-9432, null);
		HSSHKY kKey = hsshkey.AllocSSHKeyStruc(nType);
		if (kKey == null)
			return fail(-9433, null);
		r3[] akRsa = new r3[1];
		d1[] akDsa = new d1[1];
		// Only the call that matches nType runs, so the other array keeps its null element.
		int nRc = nType == 1 ? h1.H1M(aCert[0].SPar, akRsa) : h1.H1N(aCert[0].SPar, akDsa);
		if (nRc != 0)
			return fail(-9434, new String[] {String.valueOf(nRc)});
		kKey.R = akRsa[0];
		kKey.D = akDsa[0];
		// The key and the certificate are stored together, and only after every step passed, so a
		// failed pick leaves any earlier choice in place.
		kXcsKey = kKey;
		pbyXcsCert = pbyDer;
		return true;
	}

	// item nInfo of GetCertInfo.getReadableCertInfo, or the not-available text
	private String certInfo(byte[] pbyDer, int nInfo) {
		String[] pszInfo = new String[1];
		// The result comes back through the one-element array, and null there means no readable
		// item.
		GetCertInfo.getReadableCertInfo(pbyDer, 0, pbyDer.length, 0, 0, nInfo, pszInfo);
		return pszInfo[0] == null ? getTx("\u20f3") : pszInfo[0];
	}

	private boolean saveCertPublicKey() {
		// The validity text starts as the default key and is replaced depending on how
		// checkValidity, which tests against the current time, ends.
		String szValidity = "\u20ef";
		try {
			((X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(
					new ByteArrayInputStream(pbyXcsCert))).checkValidity();
		} catch (CertificateExpiredException e) {
			szValidity = "\u20f0";
		} catch (CertificateNotYetValidException e) {
			szValidity = "\u20ee";
		} catch (Exception e) {
			szValidity = "\u20f3";
		}
		// Only an expired certificate needs the user's confirmation. A not-yet-valid or unreadable
		// one goes on, and its state is named on the summary page.
		if (szValidity.equals("\u20f0") && claSshKG.showMsgDlgSSHKG(-9480, null, this) != 1)
			return false;
		String szHost = tfXcsHost.getText().trim(), szFile = tfXcsFile.getText().trim();
		String[][] psza2FingerP = new String[1][];
		int[] pnStatus = new int[1], pnErrCod = new int[1];
		// Result codes map to messages in the same way as in savePublicKey, using the -948x
		// message numbers.
		int nRc = SSH_CrKeyPair.doSavePublKeyFileFromInputKey(kXcsKey, false, szFile, szHost, psza2FingerP,
				pnStatus, pnErrCod);
		if (nRc != 0)
			return fail(nRc == -40 ? -9481 : nRc >= -43 ? -9482 : nRc >= -46 ? -9483 : -9484,
					new String[] {String.valueOf(nRc), String.valueOf(pnErrCod[0])});
		String[] pszFinger = fingerprintTexts(psza2FingerP, pnStatus);
		// The summary reads items 1 to 7 of the certificate information, each falling back to the
		// no-info text.
		fillPage(PG_XCS_SUM, getTx("\u20e8"), getTx("\u20e9") + szFile,
				getTx("\u20a7") + (szHost.length() == 0 ? getTx("\u20a8") : szHost),
				getTx("\u20f2") + certInfo(pbyXcsCert, 1), getTx("\u20f4") + certInfo(pbyXcsCert, 3),
				getTx("\u20f5") + certInfo(pbyXcsCert, 2),
				getTx("\u20ed") + getTx(szValidity) + ":  " + certInfo(pbyXcsCert, 4) + " - " + certInfo(pbyXcsCert, 5)
						+ getTx("\u20f1"),
				getTx("\u20ea") + certInfo(pbyXcsCert, 6), getTx("\u20eb") + certInfo(pbyXcsCert, 7) + getTx("\u20ec"),
				getTx("\u2051"), pszFinger[0], getTx("\u2052"), pszFinger[1], getTx("\u20f6"), getTx("\u2054"));
		return true;
	}

	//############ task 5: fingerprint of a public key file ###############################
	private boolean showFingerprints() {
		String szFile = tfFprFile.getText().trim();
		HSSHKY[] akKey = new HSSHKY[1];
		// As with private keys, the name is passed with a trailing NUL character.
		int nRc = hsshkey.LoadPubKey((szFile + "\0").getBytes(), 0, akKey);
		if (nRc != 0)
			return fail(-9515, new String[] {szFile, String.valueOf(nRc)});
		String[][] psza2FingerP = new String[1][];
		int[] pnStatus = new int[1], pnErrCod = new int[1];
		nRc = SSH_CrKeyPair.getFingerprintsFromPublicKey(akKey[0], psza2FingerP, pnStatus, pnErrCod);
		// -50 has its own message, and every other nonzero code shares -9524.
		if (nRc != 0)
			return fail(nRc == -50 ? -9521 : -9524,
					new String[] {String.valueOf(nRc), String.valueOf(pnErrCod[0])});
		String[] pszFinger = fingerprintTexts(psza2FingerP, pnStatus);
		fillPage(PG_FPR_SUM, getTx("\u2110"), getTx("\u2111") + szFile, getTx("\u2112"), getTx("\u2051"),
				pszFinger[0], getTx("\u2052"), pszFinger[1], getTx("\u2050"), getTx("\u2054"));
		return true;
	}
} // class SSH_KeyGenWkF
