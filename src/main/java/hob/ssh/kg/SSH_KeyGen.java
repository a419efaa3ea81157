/*
 * Starts a key-generation wizard either as an applet or, through main, as a standalone
 * application, and gives it shared services. init runs its startup in a fixed order. It parses the
 * command-line or page parameters and picks a locale, loads the resource bundle, and hands the
 * arguments to CHM.setSysParam. It then works out the install, user and product home directories,
 * logs version data, and initialises the random generator and its seed hash. Only after all of
 * that does it open the SSH_KeyGenWkF window with this object. Callers can then mix timing values
 * into the running hash with updateSeedNowCtrl and push the digest into the generator with
 * setNewSeedToRandGen. showMsgDlgSSHKG turns a numeric code plus replacement strings into
 * localized lines, shows them in a message box and reports which button closed it.
 */
package hob.ssh.kg;

import hob.comm.Hobjni;
import hob.ssl.hsslglib;
import hob.ssl.rn2;
import hob.ssl.s2;
import hob.tools.AHM;
import hob.tools.CHM;
import hob.tools.HobContext;
import hob.tools.MessageDialog;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Both launch paths share this class. main sets bApplication, pszArgs and the static superFrame
 * before it calls init itself. When the class runs as an applet, none of these is set, so pszArgs
 * stays null and every bApplication test takes the applet branch.
 */
public class SSH_KeyGen extends Applet{
	//*** Data members *** ********************************************************************
	static Frame superFrame=null;
	/**
	 * Owner frame for the wizard and the default parent for showMsgDlgSSHKG's message boxes. init
	 * takes it from AHM.getNearestFrame in applet mode or from superFrame in application mode.
	 */
	Frame myFrame;
	/**
	 * Set by the first addNotify, so the inset correction is added only once even if addNotify
	 * runs again later.
	 */
	private boolean bFrameSizeAdjusted=false;

	protected boolean bApplication = false;	// true if started as standalone application
	/**
	 * Localized texts, looked up by the keys used all through this class. It stays null only if
	 * loading fails, and in that case init stops before any of the bundle readers below runs.
	 */
	protected ResourceBundle resKeyGen = null;

	// application parameters
	protected String[] pszArgs = null;
	protected String szInstlProdId = null;	// name of the installed product, if given, "hobte" or "hobjte"
	protected String szInstallDir = null;	// HOBLink SSH installation directory
	protected String szUserHomeDir = null;	// home directory of the terminal user
	protected String szHLProdHomeDir = null;	// home directory of the HOBLink SSH product, if given
	protected String szAddExtStoInfo = null;	// additional store info for the external store (command line argument -j)

	// SHA-256 state collecting the seed material for the random generator
	private int[] inrl_randhasharr;
	/**
	 * Time in milliseconds of the last relative seed update. updateSeedNowCtrl hashes the gap
	 * since this moment and then moves it forward, except in absolute mode.
	 */
	private long lLastSeedTime;

	//*** external methods (public or package visible) ****************************************
	// initialize the applet
	//############ Applet part functions (start) ##########################################
	//############ init ###################################################################
	public void init() {
		// create frame
		if (!bApplication) {
			// Applet branch: the frame is the nearest one found by AHM, and the applet registers
			// itself with HobContext under the feature name applet.
			myFrame=AHM.getNearestFrame(null);
			HobContext.setFeature("applet", this);
			System.out.println( "SSH Key Generator Wizard started as Applet.");
		} else {
			// Application branch: main creates superFrame before it calls init, so the field is
			// set whenever main is the caller.
			myFrame = superFrame;
			System.out.println( "SSH Key Generator Wizard started as Application.");
		}

		// set colors and layout
		setBackground(Color.lightGray);
		setForeground(Color.black);

		setLayout(new GridBagLayout());
		// The panel starts at 200 by 100 pixels; addNotify later grows this by the container
		// insets.
		setSize(200,100);

		// get command line or HTML applet parameters
		Locale oLocale=getPassedArgumentInfo();

		// get the resources
		try {
			// The locale returned by getPassedArgumentInfo picks the bundle variant; it is English
			// unless a usable -L argument was given. So argument parsing has to come before this
			// lookup.
			resKeyGen = CHM.getResourceBundle( "hob.ssh.kg.RcSshKG", oLocale );
		} catch (MissingResourceException e) {
			resKeyGen=null;
			String szErrMsg = "Exception 0001: No resources hob.ssh.kg.RcSshKG found:\n"+e;
			MessageDialog.messageBox( this, "HOBLink SSH - SSH Key Generator Wizard", szErrMsg, 1);
			System.out.println( "HOBLink SSH - SSH Key Generator Wizard Error: " + szErrMsg );
			// Nothing else can be shown without the bundle. The applet therefore destroys itself
			// and returns, while the application ends the whole VM with exit status 0.
			if (!bApplication) {
				this.destroy();
				return;
			} else {
				System.exit(0);
			}
		}

		// Set the system parameter for applet
		if (bApplication) {
			// Only the standalone frame gets a title from the bundle; in applet mode the nearest
			// frame is left untitled by this code.
			String szTitle = resKeyGen.getString("\u2010");
			myFrame.setTitle( szTitle );

			// set global parameter
			CHM.setSysParam( pszArgs, null );
			// pszArgs may by now hold an extra -p entry that getPassedArgumentInfo appended, so
			// the echoed list can be one longer than what was typed on the command line.
			System.out.print( "Application parameter: ");
			for ( int i=0; i<pszArgs.length; i++ ) {
				// Arguments are printed separated by single spaces, and the list ends with a
				// period on the same line.
				if (i>0) {
					System.out.print( " ");
				}
				System.out.print( pszArgs[i] );
			}
			System.out.println( ".");
		} else {
			// set global parameter
			CHM.setSysParam( null, this );
		}

		// install directory
		szInstallDir = CHM.m_InstallDir;
		// Both directory values are read only after CHM.setSysParam has run with either the
		// argument array or the applet.
		szUserHomeDir = CHM.m_OurHome;
		// The product home stays null unless the product id from -i or from the InstProdID page
		// parameter matches one of the two ids tested below. Any other id, or none, leaves it
		// null.
		szHLProdHomeDir = null;

		if (szInstlProdId != null) {
			// For this id the product home is built from a per-user path that the native Hobjni
			// helper returns, so the hobjni native library has to be loaded first.
			if (szInstlProdId.equalsIgnoreCase("hobte")) {
				// Get the TE configuration path
				int iRc1 = loadHobJniNat(this.getClass());
				// A negative return from loadHobJniNat means the native library was not loaded.
				// The failure is only logged, the product home stays null and startup goes on.
				if (iRc1 < 0) {
					System.out.println("SSH_KeyGen Error: loadNative hobjni failed.");
					System.out.println("SSH_KeyGen Error: Path for HOBLink TE application data under Windows not found.");
				} else {
					String szPath = "";
					try {
						// Any Throwable, including a linkage error from the native call, is caught
						// and turned into an empty path, so a broken native setup cannot stop
						// init.
						Hobjni oHobJniNat = new Hobjni(szUserHomeDir);
						szPath = oHobJniNat.GetUserPath( 26 );
					} catch (Throwable ex) {
						szPath = "";
						System.out.println( "SSH_KeyGen.init: prepareWtsConfigDlg exception = \"" +ex.toString() + "\"." );
					}
					// An empty path means no per-user folder was found. Otherwise a separator is
					// inserted only when the path lacks one at its end. With / as separator, both
					// /home/u/data and /home/u/data/ lead to /home/u/data/hob/te/5.1.
					if (szPath.equals("")) {
						System.out.println("SSH_KeyGen Error: Path for HOBLink TE application data under Windows not found.");
					} else {
						if (!szPath.endsWith( File.separator )) {
							szHLProdHomeDir = szPath + File.separator + "hob" + File.separator + "te" + File.separator + "5.1";
						} else {
							szHLProdHomeDir = szPath + "hob" + File.separator + "te" + File.separator + "5.1";
						}
					}
				}
			} else if (szInstlProdId.equalsIgnoreCase("hobjte")) {
				// For the second recognized id, the product home is simply the user home directory
				// taken from CHM.m_OurHome.
				szHLProdHomeDir = szUserHomeDir;
			}
		}

		System.out.println( "Java Vendor:\t\t" + System.getProperty("java.vendor") );
		System.out.println( "Java Version:\t\t" + System.getProperty("java.version") );
		// Reads the product name from resKeyGen, so this call must stay after the bundle has been
		// loaded successfully.
		writeVersionInfoToConsole();

		// Initialize the seed for random generator(s)
		try {
			// A failure here, such as a non-positive return from rn2.SecDrbgInit, is shown in a
			// message box. init then returns, so the wizard never opens without the generator and
			// seed hash in place.
			initializePseudoRandomSeed();
		} catch (Throwable ex) {
			String szErrMsg = "Exception 0002: \"" +ex.toString() + "\".";
			MessageDialog.messageBox( this, "HOBLink SSH - SSH Key Generator Wizard", szErrMsg, 1);
			System.out.println( "HOBLink SSH - SSH Key Generator Wizard Error: " + szErrMsg );
			return;
		}

		try {
			// The wizard gets the frame and this object twice. It is created only after
			// initializePseudoRandomSeed succeeded, so any later call to updateSeedNowCtrl or
			// setNewSeedToRandGen finds inrl_randhasharr already set.
			SSH_KeyGenWkF swf= new SSH_KeyGenWkF(myFrame, this, this);
			swf.setVisible(true);
		} catch (Exception e) {
			// Exceptions from building or showing the wizard are only logged with their message,
			// and init returns normally.
			System.out.println( "HOBLink SSH - SSH Key Generator Wizard Error");
			System.out.println( "Exception 0003: "+e.getMessage());
		}

	}

	//############ addNotify ##############################################################
	/** addNotify is called to set the size of the applet */
	public void addNotify() {
		// The size is read before super.addNotify creates the native peer, while the insets are
		// read afterwards, once the peer exists and can report them.
		Dimension d = getSize();
		super.addNotify();
		if (bFrameSizeAdjusted)
			return;
		// resize to account for the insets
			Insets insets = getInsets();
			// Adds the insets on every side to the earlier content size. For example, 200 by 100
			// with insets of 4 on each side becomes 208 by 108.
			setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
	  bFrameSizeAdjusted = true;
	} // addNotify

	//############ setVisible #############################################################
	/** setVisible causes a frame to be shown/hidden */
	public void setVisible(boolean b) {
		// Only passes the call on to Applet's own setVisible and adds no behaviour of its own.
		super.setVisible(b);
	} // setVisible

	//############ paint ##################################################################
	/** paint is called when the applet needs to be redrawn */
	public void paint(Graphics g) {
		// Only passes the call on to the Applet paint implementation; the wizard window, not this
		// panel, shows the content.
		super.paint(g);
	} // paint

	//############ Applet part functions (end) ############################################

	//############ main ###################################################################
	// application start: the launcher part that init expects before it runs
	public static void main(String[] pszArgs) {
		// superFrame has to exist before init runs, because init copies it into myFrame in the
		// application branch.
		superFrame = new Frame();
		SSH_KeyGen claSshKG = new SSH_KeyGen();
		// Both fields are set before init because init and getPassedArgumentInfo branch on
		// bApplication and read pszArgs.
		claSshKG.bApplication = true;
		claSshKG.pszArgs = pszArgs;
		claSshKG.init();
	} // main


	//############ getPassedArgumentInfo ##################################################
	private Locale getPassedArgumentInfo() {
		// English is the default locale. All arguments are scanned in order, so a later -L, -i or
		// -j replaces a value set by an earlier one of the same kind.
		Locale oLocale = Locale.ENGLISH;
		if (pszArgs != null && pszArgs.length > 0) {
			for (int i=0; i<pszArgs.length; i++) {
				// Each flag carries its value directly after it, so -iabc gives the product id
				// abc. A bare -i is ignored because at least three characters are required.
				if (pszArgs[i].startsWith("-i")) {
					if (pszArgs[i].length() >= 3) {
						szInstlProdId = pszArgs[i].substring(2);
						System.out.println("Command line argument: Installed product = " + szInstlProdId );
					}
				} else if (pszArgs[i].startsWith("-j")) {
					if (pszArgs[i].length() >= 3) {
						szAddExtStoInfo = pszArgs[i].substring(2);
						System.out.println("Command line argument: Additional store info = " + szAddExtStoInfo );
					}
				} else if (pszArgs[i].startsWith("-L")) {
					// -L needs at least two characters after the flag, so -Lde gives new
					// Locale("de") and -Ld is ignored. Everything after -L becomes the language
					// part, so -Lde_DE is passed on as a single language string.
					if (pszArgs[i].length() >= 4) {
						oLocale = new Locale(pszArgs[i].substring(2));
						System.out.println("Command line argument: Language = " + oLocale.toString() );
					}
				}
			}
		}

		// In applet mode the page parameter replaces any -i value, and it sets null when the page
		// has no InstProdID. pszArgs is null on this path anyway, since only main fills it.
		if (!bApplication) {
			// HTML applet parameter
			String szParam = getParameter( "InstProdID" );
			szInstlProdId = szParam;
			System.out.println("HTML page parameter: Installed product = "	+ szInstlProdId);
		} else {
			// Application directory
			String szParamRoot = null;
			// Looks for -p followed by a root directory. As with the other flags, the last -p that
			// has a value wins.
			if (pszArgs != null && pszArgs.length > 0) {
				for (int i=0; i<pszArgs.length; i++) {
					if (pszArgs[i].startsWith("-p")) {
						if (pszArgs[i].length() >= 3) {
							szParamRoot = pszArgs[i].substring(2);
						}
					}
				}
			}
			// Without -p, the root is derived from the current working directory. When that
			// succeeds, it is appended as an extra -p entry, so the later CHM.setSysParam call in
			// init sees it just like a user-given argument.
			if (szParamRoot == null) {
				szParamRoot = getPathToInstalledDir();
				if (szParamRoot != null) {
					// store path in paramater array
					String[] pszArgsNew = null;
					if (pszArgs != null && pszArgs.length > 0) {
						// A new array one element longer is built and the old entries are copied
						// in order. For example, {"-Lde"} becomes {"-Lde", "-p/opt/x"}.
						pszArgsNew = new String[pszArgs.length + 1];
						for (int i=0; i<pszArgs.length; i++) {
							pszArgsNew[i] = pszArgs[i];
						}
						pszArgsNew[pszArgs.length] = "-p" + szParamRoot;
					} else {
						pszArgsNew = new String[1];
						pszArgsNew[0] = "-p" + szParamRoot;
					}
					pszArgs = pszArgsNew;
					pszArgsNew = null;
				}
			}
			// Prints null when neither -p nor the working-directory lookup produced a root.
			System.out.println("SSH KeyGen application directory = " + szParamRoot + ".");
		}

		return oLocale;
	} // getPassedArgumentInfo

	//############ getCurrentStartPath ####################################################
	private static String getCurrentStartPath() {
		// The absolute form of a relative name resolves against the working directory. Cutting the
		// 9 characters of dummy.tst leaves that directory with a trailing separator, so
		// /opt/x/dummy.tst gives /opt/x/. No file is created or checked here.
		String szCurDir=(new File("dummy.tst")).getAbsolutePath();
		if (szCurDir == null)
			return null;

		int iCurDirLen = szCurDir.length();
		// A path of 9 characters or fewer would leave nothing once the file name is cut, so null
		// is returned instead.
		if (iCurDirLen <= 9) {
			return null;
		}

		return szCurDir.substring(0,iCurDirLen-9);
	} // getCurrentStartPath

	//############ getPathToInstalledDir ##################################################
	private static String getPathToInstalledDir() {
		//###### Preparation ################################################################
		String szInstllDir=null;

		//###### get path of current start path #############################################
		szInstllDir=getCurrentStartPath();
		if (szInstllDir == null)
			return null;

		//###### cut further subdirectories, save only installation directory ###############
		int iNLen=szInstllDir.length();
		// Paths shorter than three characters are refused with null before any file system check
		// is made.
		if (iNLen < 3)
			return null;
		int idx;
		// The trailing separator left by getCurrentStartPath is removed, so the suffix tests below
		// can match a name such as /lib at the very end.
		if (szInstllDir.endsWith(File.separator))
			idx = szInstllDir.length()-1;
		else
			idx = szInstllDir.length();
		String szDirName=szInstllDir.substring(0,idx);
		// create new File
		boolean bInstallDir=false;
		File FWorkDir=new File(szDirName);
		// A SecurityException from a restricted environment is treated like a missing directory;
		// in either case the method returns null.
		try {
			bInstallDir=FWorkDir.isDirectory();
		} catch (SecurityException e) {
			bInstallDir=false;
		}
		if ( bInstallDir==false )
			return null;
		String szNewDirPath=szDirName;


		// The three suffixes are removed in this fixed order, each at most once. So
		// /opt/x/www/lib/hob becomes /opt/x/www/lib, then /opt/x/www, then /opt/x, while
		// /opt/x/lib/www loses only /www and ends as /opt/x/lib.
		if ( szNewDirPath.endsWith( File.separator + "hob" ) )
		{
			idx = szNewDirPath.lastIndexOf( File.separator + "hob" );
			// idx must be above zero, so a suffix that makes up the whole path, such as /hob at
			// the root, is kept rather than leaving an empty string.
			if (idx > 0)
			{
				szNewDirPath = szNewDirPath.substring( 0, idx );
			}
		}

		if ( szNewDirPath.endsWith( File.separator + "lib" ) )
		{
			idx = szNewDirPath.lastIndexOf( File.separator + "lib" );
			if (idx > 0)
			{
				szNewDirPath = szNewDirPath.substring( 0, idx );
			}
		}

		if ( szNewDirPath.endsWith( File.separator + "www" ) )
		{
			idx = szNewDirPath.lastIndexOf( File.separator + "www" );
			if (idx > 0)
			{
				szNewDirPath = szNewDirPath.substring( 0, idx );
			}
		}


		return szNewDirPath;
	} // getPathToInstalledDir

	//############ loadHobJniNat ##########################################################
	// load the hobjni native.
	// return
	//   <0    error, loading failed
	private	static int loadHobJniNat(Class<? extends SSH_KeyGen> oCallingClass) {
		// Passes the calling class, the library base name hobjni and the fixed argument 5 to
		// CHM.loadNative. init treats any negative result as a load failure.
		return CHM.loadNative( oCallingClass, "hobjni", 5 );
	} // loadHobJniNat

	//############ initializePseudoRandomSeed #############################################
	// Initialize the random generator and the seed hash for the CTR_DRBG_AES256.
	private void initializePseudoRandomSeed() throws Exception {
		// generate seed to initialize the CTR_DRBG_AES256 record
		int iRc=0;

		// The generator has to be initialised first. A return of zero or less throws an exception,
		// which init shows in a message box before it stops.
		iRc=rn2.SecDrbgInit();
		if (iRc <= 0) {
			throw new Exception("Fatal error: random generator initialization failed, error = "+String.valueOf(iRc)+".");
		}

		// A fresh 27-int state array is set up by s2.SHA256_Init. Seed bytes then build up in it
		// until setNewSeedToRandGen finalises and restarts it.
		inrl_randhasharr=new int[27];
		s2.SHA256_Init(inrl_randhasharr);

		// initialize seed with the current time in milliseconds
		lLastSeedTime = System.currentTimeMillis();
		// The start time goes in as 8 bytes: the high 32 bits first, then the low 32 bits, with
		// each group written least significant byte first.
		byte[] baLongInBytes = new byte[8];
		int ht = (int)(lLastSeedTime >> 32);
		baLongInBytes[0] = (byte)(ht & 0xff);
		baLongInBytes[1] = (byte)((ht >> 8)  & 0xff);
		baLongInBytes[2] = (byte)((ht >> 16) & 0xff);
		baLongInBytes[3] = (byte)((ht >> 24) & 0xff);
		// The cast to int keeps the low 32 bits of the time, which fill the second group of four
		// bytes.
		ht = (int)(lLastSeedTime & 0xffffffff);
		baLongInBytes[4] = (byte)(ht & 0xff);
		baLongInBytes[5] = (byte)((ht >> 8)  & 0xff);
		baLongInBytes[6] = (byte)((ht >> 16) & 0xff);
		baLongInBytes[7] = (byte)((ht >> 24) & 0xff);
		s2.SHA256_Update(inrl_randhasharr, baLongInBytes, 0, baLongInBytes.length);
	} // initializePseudoRandomSeed

	//#############################################################################
	// update the seed hash with the elapsed (or absolute) time
	public final void updateSeedNowCtrl(boolean bSaveAbsoluteValue) {
		// In relative mode, the time elapsed since the last update is hashed and lLastSeedTime
		// moves forward. In absolute mode, the whole current time is hashed and lLastSeedTime
		// stays as it was, so the next relative call measures from the older moment.
		long lcurTime=System.currentTimeMillis();
		long lDiffTime=0;
		if ( bSaveAbsoluteValue == false ) {
			lDiffTime = lcurTime - lLastSeedTime;
			lLastSeedTime = lcurTime;
		} else {
			lDiffTime = lcurTime;
		}
		// Noop if difference is zero
		if ( lDiffTime == 0 )
			return;
		// if lDiffTime is negative, negate lDiffTime
		if ( lDiffTime < 0 )
			lDiffTime = -lDiffTime;
		// add time in milliseconds to seed
		byte[] baLongInBytes = new byte[8];
		// The low 32 bits are written first, least significant byte first. For example, a gap of
		// 300 ms gives 2C 01 00 00 and nothing more, while an absolute current time also adds its
		// non-zero high bytes.
		int ht = (int)(lDiffTime & 0xffffffff);
		baLongInBytes[0] = (byte)(ht & 0xff);
		baLongInBytes[1] = (byte)((ht >> 8)  & 0xff);
		baLongInBytes[2] = (byte)((ht >> 16) & 0xff);
		baLongInBytes[3] = (byte)((ht >> 24) & 0xff);
		ht = (int)(lDiffTime >> 32);
		int ilen = 4;
		// append only the non-zero bytes of the high part
		for (int i=0; i<4; i++) {
			// Zero bytes of the high half are skipped rather than written, so the hashed length
			// runs from 4 to 8 depending on how many of those bytes are non-zero.
			byte b = (byte)((ht >> (i << 3)) & 0xff);
			if (b != 0) {
				baLongInBytes[ilen] = b;
				ilen++;
			}
		}
		// Only the first ilen bytes reach the hash; unused trailing bytes of the buffer never
		// enter the state.
		s2.SHA256_Update(inrl_randhasharr, baLongInBytes, 0, ilen);
	} // updateSeedNowCtrl

	//#############################################################################
	// feed the collected seed hash into the random generator
	public final void setNewSeedToRandGen()
	{
		byte[] baNewSeed = new byte[32];
		// SHA256_Final writes the 32-byte digest of everything fed in since the last Init, and
		// that digest is handed to rn2.CTR_DRBG_AddSeed256. Both the zeroing and the re-Init after
		// it depend on this order.
		s2.SHA256_Final(inrl_randhasharr, baNewSeed, 0);
		rn2.CTR_DRBG_AddSeed256(baNewSeed);
		int i;
		for (i=0; i<baNewSeed.length; i++)
			baNewSeed[i] = 0;	// delete seed
		s2.SHA256_Init(inrl_randhasharr);	// prepare next Hash value
	} // setNewSeedToRandGen

	//#############################################################################
	private final void writeVersionInfoToConsole() {
		// The one-element arrays serve as output parameters for hsslglib.H5O. Both start at -1, so
		// an unchanged value can be told apart from a result.
		int[] ia_VersionTNbr=new int[1];
		ia_VersionTNbr[0]=-1;
		int[] ia_VersionTxtLen=new int[1];
		ia_VersionTxtLen[0]=-1;
		byte[] bVersionText=null;
		String szVersionInfo="unspecified";
		String szSslVersion="unspecified";
		boolean bLValueInfo=false;

		int iRc=0;

		// query the needed buffer size
		iRc=hsslglib.H5O(null, null, ia_VersionTxtLen );
		// The first call passes only the length array. A zero return with a length from 1 to 127
		// sizes the buffer; in every other case bVersionText stays null.
		if ( iRc == 0 ) {
			if ( ia_VersionTxtLen[0] > 0 && ia_VersionTxtLen[0] < 128 ) {
				// The size is the length plus 3 with the lowest bit cleared, so 10 gives 12 and 11
				// gives 14. The buffer is therefore at least two bytes longer than the text.
				bVersionText=new byte[(ia_VersionTxtLen[0]+3)&0xfffe];
			}
		} else {
			System.out.println( "SSH_KeyGen: Error "+iRc+" returned from 1st hsslglib.H5O." );
		}

		// The second call asks for both the version number and the version text in one go.
		iRc=hsslglib.H5O(ia_VersionTNbr,bVersionText,ia_VersionTxtLen);
		if ( iRc == 0 ) {
			if ( ia_VersionTxtLen[0] > 0 && ia_VersionTxtLen[0] < 128 ) {
				// Text of 1 to 127 bytes becomes the version info, decoded with the platform's
				// default charset.
				szVersionInfo=new String(bVersionText, 0, ia_VersionTxtLen[0]);
				bLValueInfo=true;
			}
			// A non-zero number is split into four bytes, starting from the top, so 0x01020304
			// prints as 1.2 (3.4). This form is printed only when no text was obtained.
			if ( ia_VersionTNbr[0] != 0 ) {
				// the SSL version per integer value
				szSslVersion =
						String.valueOf((ia_VersionTNbr[0]>>>24)&0xff)+"."+String.valueOf((ia_VersionTNbr[0]>>>16)&0xff)+" ("+
						String.valueOf((ia_VersionTNbr[0]>>>8)&0xff)+"."+String.valueOf((ia_VersionTNbr[0])&0xff)+")";
			}
		} else {
			System.out.println( "SSH_KeyGen: Error "+iRc+" returned from 2nd hsslglib.H5O." );
		}

		// Needs the product name from the bundle, so this method may run only after resKeyGen has
		// loaded.
		String szProdName = resKeyGen.getString("\u2012");
		if (bLValueInfo) {
			System.out.println(szProdName + " version: " + "010014" + " with " + szVersionInfo + ".");
		} else {
			System.out.println(szProdName + " version: " + "010014" + " with SSL version: " + szSslVersion + ".");
		}
	} // writeVersionInfoToConsole

	//#############################################################################
	// The complete text of the message box is generated in this function
	protected int showMsgDlgSSHKG(int iErrorNo, String[] pszReplParam, Frame oFrame) {
		String szTitle = "";
		String szWorkTxt = "";

		//*** message box title and style flags *** ----------------------------------------------------------------
		int iStyle;
		// Style and title depend only on the number's range: above 300, 1 to 300, 0, -1 to -299,
		// and -300 or below each choose their own pair. For example, 9116 and 350 take the first
		// branch, 0 takes the third and -9100 takes the last.
		if (iErrorNo>=0) {
			if (iErrorNo>300) {
				iStyle=262144;
				szTitle=resKeyGen.getString("\u3002");
			} else {
				iStyle=65536;
				if (iErrorNo>0) {
					szTitle=resKeyGen.getString("\u3001");
				} else {
					szTitle=resKeyGen.getString("\u3000");
				}
			}
		} else /*if (iErrorNo<0)*/ {
			if (iErrorNo>-300) {
				iStyle=131072;
				szTitle=resKeyGen.getString("\u3003");
			} else {
				iStyle=196608;
				szTitle=resKeyGen.getString("\u3004");
			}
		}

		//*** ready to write text *** -------------------------------------------------------------------------
		int iNbrOfLines=0;
		// Cases that set this flag add style bits of their own, 0xc in most of them and 1 for case
		// 0. Every other case gets bit 1 added after the switch.
		boolean bNeedMoreInDlg=false;
		StringBuffer szTxtStBuff=new StringBuffer();

		// Left null only by the unknown-positive default branch, which returns before the array is
		// read.
		String[] pszErrTxt=null;

		// each case fills the text lines; two more slots are reserved for the error number line
		switch (iErrorNo) {
		//---------------------------------------------------------------------------------------
		case 0:	// product information
			// Product information for code 0: one bundle line and three fixed lines. Zero is not
			// negative, so no number line follows.
			iNbrOfLines=4;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u2020");
			pszErrTxt[1]=" ";
			pszErrTxt[2]="Version 01.00.14";
			pszErrTxt[3]="Copyright \u00a9 2011-2018 Example Software Corp.";
			iStyle|=1;
			bNeedMoreInDlg=true;
			break;
		//---------------------------------------------
		case 350:
			// 350 is above 300, so it shares the style and title of the positive 9000-range codes.
			// It has a single bundle line and sets the flag.
			iNbrOfLines=1;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3006");
			iStyle|=0xc;
			bNeedMoreInDlg=true;
			break;
		//---------------------------------------------
		case -9100:
			// Negative cases like this one only fetch fixed bundle lines. With the number line
			// added after the switch, this message has five lines.
			iNbrOfLines=4;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u300C");
			pszErrTxt[1]=resKeyGen.getString("\u300D");
			pszErrTxt[2]=resKeyGen.getString("\u300E");
			pszErrTxt[3]=resKeyGen.getString("\u300F");
			break;
		//---------------------------------------------
		case -9111:
			// -9111 through -9115 open with the same bundle line and differ only in the lines that
			// follow it.
			iNbrOfLines=3;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3013");
			pszErrTxt[1]=resKeyGen.getString("\u3014");
			pszErrTxt[2]=resKeyGen.getString("\u3015");
			break;
		//---------------------------------------------
		case -9112:
			iNbrOfLines=4;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3013");
			pszErrTxt[1]=resKeyGen.getString("\u3016");
			pszErrTxt[2]=resKeyGen.getString("\u3017");
			pszErrTxt[3]=resKeyGen.getString("\u3018");
			break;
		//---------------------------------------------
		case -9113:
			iNbrOfLines=4;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3013");
			pszErrTxt[1]=resKeyGen.getString("\u3019");
			pszErrTxt[2]=resKeyGen.getString("\u301a");
			pszErrTxt[3]=resKeyGen.getString("\u301b");
			break;
		//---------------------------------------------
		case -9114:
			iNbrOfLines=4;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3013");
			pszErrTxt[1]=resKeyGen.getString("\u301c");
			pszErrTxt[2]=resKeyGen.getString("\u301d");
			pszErrTxt[3]=resKeyGen.getString("\u301e");
			break;
		//---------------------------------------------
		case -9115:
			iNbrOfLines=4;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3013");
			pszErrTxt[1]=resKeyGen.getString("\u3021");
			pszErrTxt[2]=resKeyGen.getString("\u3022");
			pszErrTxt[3]=resKeyGen.getString("\u3023");
			break;
		//---------------------------------------------
		case 9116:
			// A positive code with one replacement value: pszReplParam[0] is placed between two
			// bundle texts, and x is shown when that value is missing. Being positive, it gets no
			// number line.
			iNbrOfLines=4;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3013");
			pszErrTxt[1]=resKeyGen.getString("\u3025");
			pszErrTxt[2]=getResTxtPlusNumber("\u3026", pszReplParam, 0,"\u3027");
			pszErrTxt[3]=resKeyGen.getString("\u3028");
			iStyle|=0xc;
			bNeedMoreInDlg=true;
			break;
		//---------------------------------------------------------------------------
		case -9121:
			// -9121 through -9123 share their first line and add one to three more. All of them
			// are shown with the -300-or-below style and title.
			iNbrOfLines=2;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3029");
			pszErrTxt[1]=resKeyGen.getString("\u302a");
			break;
		//---------------------------------------------------------------------------
		case -9122:
			iNbrOfLines=3;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3029");
			pszErrTxt[1]=resKeyGen.getString("\u302c");
			pszErrTxt[2]=resKeyGen.getString("\u302d");
			break;
		//---------------------------------------------------------------------------
		case -9123:
			iNbrOfLines=4;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3029");
			pszErrTxt[1]=resKeyGen.getString("\u3031");
			pszErrTxt[2]=resKeyGen.getString("\u3032");
			pszErrTxt[3]=resKeyGen.getString("\u3033");
			break;
		//---------------------------------------------
		case -9131:
			iNbrOfLines=3;
			pszErrTxt=new String[iNbrOfLines+2];
			// -9131 through -9133 follow the same pattern under another shared first line, with no
			// replacement values.
			pszErrTxt[0]=resKeyGen.getString("\u3034");
			pszErrTxt[1]=resKeyGen.getString("\u3035");
			pszErrTxt[2]=resKeyGen.getString("\u3036");
			break;
		//---------------------------------------------------------------------------
		case -9132:
			iNbrOfLines=2;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3034");
			pszErrTxt[1]=resKeyGen.getString("\u3038");
			break;
		//---------------------------------------------------------------------------
		case -9133:
			iNbrOfLines=3;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3034");
			pszErrTxt[1]=resKeyGen.getString("\u303a");
			pszErrTxt[2]=resKeyGen.getString("\u303b");
			break;
		//---------------------------------------------
		case -9141:
			iNbrOfLines=2;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3040");
			pszErrTxt[1]=resKeyGen.getString("\u3041");
			break;
		//---------------------------------------------------------------------------
		case -9142:
			iNbrOfLines=2;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3042");
			pszErrTxt[1]=resKeyGen.getString("\u3043");
			break;
		//---------------------------------------------------------------------------
		case 9143:
			iNbrOfLines=3;
			pszErrTxt=new String[iNbrOfLines+2];
			// The file name from pszReplParam[0] appears in double quotes, followed by a bundle
			// text. Without a name, the words unknown file stand in its place.
			pszErrTxt[0]=resKeyGen.getString("\u3044");
			pszErrTxt[1]=getTextPlusFilename(null,pszReplParam,"\u3045", true);
			pszErrTxt[2]=resKeyGen.getString("\u3046");
			iStyle|=0xc;
			bNeedMoreInDlg=true;
			break;
		//---------------------------------------------------------------------------
		case -9144:
			iNbrOfLines=3;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3047");
			pszErrTxt[1]=resKeyGen.getString("\u3048");
			pszErrTxt[2]=resKeyGen.getString("\u3049");
			break;
		//---------------------------------------------------------------------------
		case 9147:
			iNbrOfLines=3;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u304a");
			pszErrTxt[1]=getTextPlusFilename(null,pszReplParam,"\u304b", true);
			pszErrTxt[2]=resKeyGen.getString("\u304c");
			iStyle|=0xc;
			bNeedMoreInDlg=true;
			break;
		//---------------------------------------------------------------------------
		case -9148:
			iNbrOfLines=4;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3050");
			pszErrTxt[1]=resKeyGen.getString("\u3051");
			pszErrTxt[2]=resKeyGen.getString("\u3052");
			pszErrTxt[3]=resKeyGen.getString("\u3053");
			break;
		//---------------------------------------------------------------------------
		case -9149:
			iNbrOfLines=4;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3054");
			pszErrTxt[1]=resKeyGen.getString("\u3055");
			// The flag here is false, so the file name is inserted without quotes.
			pszErrTxt[2]=getTextPlusFilename(null,pszReplParam,"\u3056", false);
			pszErrTxt[3]=resKeyGen.getString("\u3010");
			break;

		//---------------------------------------------------------------------------
		case 9150:
			iNbrOfLines=3;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3058");
			pszErrTxt[1]=getTextPlusFilename(null,pszReplParam,"\u3059", true);
			pszErrTxt[2]=resKeyGen.getString("\u305a");
			iStyle|=0xc;
			bNeedMoreInDlg=true;
			break;
		//---------------------------------------------------------------------------
		case -9151:
			iNbrOfLines=3;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u305b");
			pszErrTxt[1]=resKeyGen.getString("\u305c");
			pszErrTxt[2]=resKeyGen.getString("\u305d");
			break;
		//---------------------------------------------------------------------------
		case 9152:
			iNbrOfLines=3;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3060");
			pszErrTxt[1]=getTextPlusFilename(null,pszReplParam,"\u3061", true);
			pszErrTxt[2]=resKeyGen.getString("\u3062");
			iStyle|=0xc;
			bNeedMoreInDlg=true;
			break;
		//---------------------------------------------------------------------------
		case -9153:
			iNbrOfLines=3;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3063");
			pszErrTxt[1]=resKeyGen.getString("\u3064");
			pszErrTxt[2]=resKeyGen.getString("\u3065");
			break;
		//---------------------------------------------------------------------------
		case -9154:
			iNbrOfLines=4;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3067");
			pszErrTxt[1]=resKeyGen.getString("\u3068");
			pszErrTxt[2]=getTextPlusFilename(null,pszReplParam,"\u3069", true);
			pszErrTxt[3]=resKeyGen.getString("\u3010");
			break;
		//---------------------------------------------------------------------------
		case -9155:
			iNbrOfLines=3;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u306b");
			pszErrTxt[1]=resKeyGen.getString("\u306c");
			pszErrTxt[2]=getTextPlusFilename(null,pszReplParam,"\u306d", true);
			break;
		//---------------------------------------------------------------------------
		case -9156:
			iNbrOfLines=4;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3070");
			// No after-text key is given, so this line consists only of the quoted file name.
			pszErrTxt[1]=getTextPlusFilename(null,pszReplParam,null, true);
			pszErrTxt[2]=resKeyGen.getString("\u3071");
			pszErrTxt[3]=resKeyGen.getString("\u3072");
			break;
		//---------------------------------------------------------------------------
		case -9157:
			iNbrOfLines=3;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3073");
			pszErrTxt[1]=resKeyGen.getString("\u3074");
			pszErrTxt[2]=getTextPlusFilename(null,pszReplParam,"\u3075", true);
			break;
		//---------------------------------------------------------------------------
		case -9158:
			iNbrOfLines=4;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3076");
			pszErrTxt[1]=getTextPlusFilename(null,pszReplParam,null, true);
			pszErrTxt[2]=resKeyGen.getString("\u3077");
			pszErrTxt[3]=resKeyGen.getString("\u3078");
			break;
		//---------------------------------------------------------------------------
		case -9160:
			iNbrOfLines=3;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3080");
			pszErrTxt[1]=getResTxtPlusNumber("\u3081", pszReplParam, 0,"\u3082");
			pszErrTxt[2]=resKeyGen.getString("\u3083");
			break;
		//---------------------------------------------------------------------------
		case -9170:
			iNbrOfLines=4;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3090");
			pszErrTxt[1]=resKeyGen.getString("\u3093");
			pszErrTxt[2]=getResTxtPlusNumber("\u3094", pszReplParam, 0,"\u3095");
			pszErrTxt[3]=resKeyGen.getString("\u3010");
			break;
		//---------------------------------------------------------------------------
		case -9171:
			iNbrOfLines=4;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3090");
			// Two separate lines use replacement values 0 and 1. A missing entry shows as x on its
			// own line.
			pszErrTxt[1]=getResTxtPlusNumber("\u3098", pszReplParam, 0,"\u3099");
			pszErrTxt[2]=getResTxtPlusNumber("\u309a", pszReplParam, 1,"\u309b");
			pszErrTxt[3]=resKeyGen.getString("\u3010");
			break;
		//---------------------------------------------------------------------------
		case -9172:
			iNbrOfLines=4;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3090");
			pszErrTxt[1]=resKeyGen.getString("\u30a0");
			// Both values share one line: a text, value 0, a text, value 1, and a final text.
			// Missing values show as x and y, so {"8"} gives the texts around 8 and y.
			pszErrTxt[2]=getResTxtPlus2Nmbrs("\u30a1",pszReplParam,0,1,"\u30a2","\u30a3");
			pszErrTxt[3]=resKeyGen.getString("\u3010");
			break;
		//---------------------------------------------------------------------------
		case -9173:
			iNbrOfLines=4;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3090");
			pszErrTxt[1]=resKeyGen.getString("\u30a6");
			pszErrTxt[2]=getResTxtPlus2Nmbrs("\u30a7",pszReplParam,0,1,"\u30a8","\u30a9");
			pszErrTxt[3]=resKeyGen.getString("\u3010");
			break;
		//---------------------------------------------------------------------------
		case -9174:
			iNbrOfLines=4;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3090");
			pszErrTxt[1]=resKeyGen.getString("\u30b0");
			pszErrTxt[2]=getResTxtPlusNumber("\u30b1", pszReplParam, 0,"\u30b2");
			pszErrTxt[3]=resKeyGen.getString("\u3010");
			break;
		//---------------------------------------------------------------------------
		case -9175:
			iNbrOfLines=4;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3090");
			pszErrTxt[1]=getResTxtPlusNumber("\u30b8", pszReplParam, 0,"\u30b9");
			pszErrTxt[2]=getResTxtPlusNumber("\u30ba", pszReplParam, 1,"\u30bb");
			pszErrTxt[3]=resKeyGen.getString("\u3010");
			break;

		//---------------------------------------------------------------------------
		case -9210:
			iNbrOfLines=2;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3100");
			pszErrTxt[1]=resKeyGen.getString("\u3101");
			break;
		//---------------------------------------------------------------------------
		case -9211:
			iNbrOfLines=3;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3100");
			pszErrTxt[1]=resKeyGen.getString("\u3102");
			pszErrTxt[2]=getTextPlusFilename(null,pszReplParam,"\u3103", true);
			break;
		//---------------------------------------------------------------------------
		case -9212:
			iNbrOfLines=3;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3100");
			pszErrTxt[1]=resKeyGen.getString("\u3104");
			pszErrTxt[2]=getTextPlusFilename(null,pszReplParam,"\u3105", true);
			break;
		//---------------------------------------------------------------------------
		case -9213:
			iNbrOfLines=3;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3100");
			pszErrTxt[1]=resKeyGen.getString("\u3106");
			pszErrTxt[2]=getTextPlusFilename(null,pszReplParam,"\u3107", false);
			break;
		//---------------------------------------------------------------------------
		case -9220:
			iNbrOfLines=2;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3110");
			pszErrTxt[1]=resKeyGen.getString("\u3111");
			break;
		//---------------------------------------------------------------------------
		case -9221:
			iNbrOfLines=4;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3110");
			pszErrTxt[1]=resKeyGen.getString("\u3112");
			pszErrTxt[2]=resKeyGen.getString("\u3113");
			// Here the file name is the last text line; the number line still follows after it.
			pszErrTxt[3]=getTextPlusFilename(null,pszReplParam,"\u3114", true);
			break;
		//---------------------------------------------------------------------------
		case -9222:
			iNbrOfLines=3;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3110");
			pszErrTxt[1]=resKeyGen.getString("\u3115");
			pszErrTxt[2]=getResTxtPlusNumber("\u3116", pszReplParam, 0,"\u3117");
			break;
		//---------------------------------------------------------------------------
		case -9231:
			iNbrOfLines=3;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u311a");
			pszErrTxt[1]=resKeyGen.getString("\u311b");
			pszErrTxt[2]=resKeyGen.getString("\u311c");
			break;
		//---------------------------------------------------------------------------
		case -9232:
			iNbrOfLines=2;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u311a");
			pszErrTxt[1]=resKeyGen.getString("\u311d");
			break;
		//---------------------------------------------------------------------------
		case -9233:
			iNbrOfLines=3;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u311a");
			pszErrTxt[1]=resKeyGen.getString("\u311e");
			pszErrTxt[2]=resKeyGen.getString("\u311f");
			break;
		//---------------------------------------------------------------------------
		case -9241:
			iNbrOfLines=4;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3126");
			pszErrTxt[1]=resKeyGen.getString("\u3128");
			pszErrTxt[2]=getResTxtPlusNumber("\u3129", pszReplParam, 0,"\u312a");
			pszErrTxt[3]=resKeyGen.getString("\u3127");
			break;
		//---------------------------------------------------------------------------
		case -9242:
			iNbrOfLines=4;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3126");
			pszErrTxt[1]=resKeyGen.getString("\u312b");
			pszErrTxt[2]=getResTxtPlus2Nmbrs("\u312c",pszReplParam,0,1,"\u312d","\u312e");
			pszErrTxt[3]=resKeyGen.getString("\u3127");
			break;
		//---------------------------------------------------------------------------
		case -9243:
			iNbrOfLines=4;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3126");
			pszErrTxt[1]=getResTxtPlusNumber("\u312f", pszReplParam, 0,"\u3130");
			pszErrTxt[2]=getResTxtPlusNumber("\u3131", pszReplParam, 1,"\u3132");
			pszErrTxt[3]=resKeyGen.getString("\u3127");
			break;
		//---------------------------------------------------------------------------
		case -9310:
			iNbrOfLines=2;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3140");
			pszErrTxt[1]=resKeyGen.getString("\u3141");
			break;
		//---------------------------------------------------------------------------
		case -9311:
			iNbrOfLines=3;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3140");
			pszErrTxt[1]=resKeyGen.getString("\u3142");
			pszErrTxt[2]=getTextPlusFilename(null,pszReplParam,"\u3143", true);
			break;
		//---------------------------------------------------------------------------
		case -9312:
			iNbrOfLines=3;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3140");
			pszErrTxt[1]=resKeyGen.getString("\u3144");
			pszErrTxt[2]=getTextPlusFilename(null,pszReplParam,"\u3145", true);
			break;
		//---------------------------------------------------------------------------
		case -9313:
			iNbrOfLines=3;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3140");
			pszErrTxt[1]=resKeyGen.getString("\u3146");
			pszErrTxt[2]=getTextPlusFilename(null,pszReplParam,"\u3147", false);
			break;
		//---------------------------------------------------------------------------
		case -9320:
			iNbrOfLines=2;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3150");
			pszErrTxt[1]=resKeyGen.getString("\u3151");
			break;
		//---------------------------------------------------------------------------
		case -9321:
			iNbrOfLines=4;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3150");
			pszErrTxt[1]=resKeyGen.getString("\u3152");
			pszErrTxt[2]=resKeyGen.getString("\u3153");
			pszErrTxt[3]=getTextPlusFilename(null,pszReplParam,"\u3154", true);
			break;
		//---------------------------------------------------------------------------
		case -9322:
			iNbrOfLines=3;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3150");
			pszErrTxt[1]=resKeyGen.getString("\u3155");
			pszErrTxt[2]=getResTxtPlusNumber("\u3156", pszReplParam, 0,"\u3157");
			break;
		//---------------------------------------------------------------------------
		case -9331:
			iNbrOfLines=2;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3160");
			pszErrTxt[1]=resKeyGen.getString("\u3161");
			break;
		//---------------------------------------------------------------------------
		case -9332:
			iNbrOfLines=3;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3160");
			pszErrTxt[1]=resKeyGen.getString("\u3162");
			pszErrTxt[2]=resKeyGen.getString("\u3163");
			break;
		//---------------------------------------------------------------------------
		case -9333:
			iNbrOfLines=4;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3160");
			pszErrTxt[1]=resKeyGen.getString("\u3164");
			pszErrTxt[2]=resKeyGen.getString("\u3165");
			pszErrTxt[3]=resKeyGen.getString("\u3166");
			break;
		//---------------------------------------------------------------------------
		case -9341:
			iNbrOfLines=2;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3170");
			pszErrTxt[1]=resKeyGen.getString("\u3171");
			break;
		//---------------------------------------------------------------------------
		case 9342:
			iNbrOfLines=3;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3172");
			// Like the other positive file cases, this one quotes the name and sets the flag along
			// with the 0xc style bits.
			pszErrTxt[1]=getTextPlusFilename(null,pszReplParam,"\u3173", true);
			pszErrTxt[2]=resKeyGen.getString("\u3174");
			iStyle|=0xc;
			bNeedMoreInDlg=true;
			break;
		//---------------------------------------------------------------------------
		case -9343:
			iNbrOfLines=3;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3175");
			pszErrTxt[1]=resKeyGen.getString("\u3176");
			pszErrTxt[2]=resKeyGen.getString("\u3177");
			break;
		//---------------------------------------------------------------------------
		case 9344:
			iNbrOfLines=3;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3178");
			pszErrTxt[1]=getTextPlusFilename(null,pszReplParam,"\u3179", true);
			pszErrTxt[2]=resKeyGen.getString("\u317a");
			iStyle|=0xc;
			bNeedMoreInDlg=true;
			break;
		//---------------------------------------------------------------------------
		case -9345:
			iNbrOfLines=3;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u317b");
			pszErrTxt[1]=resKeyGen.getString("\u3180");
			pszErrTxt[2]=resKeyGen.getString("\u3181");
			break;
		//---------------------------------------------------------------------------
		case -9346:
			iNbrOfLines=4;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3183");
			pszErrTxt[1]=resKeyGen.getString("\u3184");
			pszErrTxt[2]=getTextPlusFilename(null,pszReplParam,"\u3185", true);
			pszErrTxt[3]=resKeyGen.getString("\u3186");
			break;
		//---------------------------------------------------------------------------
		case -9347:
			iNbrOfLines=3;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3187");
			pszErrTxt[1]=resKeyGen.getString("\u3188");
			pszErrTxt[2]=getTextPlusFilename(null,pszReplParam,"\u3189", true);
			break;
		//---------------------------------------------------------------------------
		case -9348:
			iNbrOfLines=4;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u318a");
			// The quoted file name stands alone on the second line, between two fixed bundle
			// lines.
			pszErrTxt[1]=getTextPlusFilename(null,pszReplParam,null, true);
			pszErrTxt[2]=resKeyGen.getString("\u318b");
			pszErrTxt[3]=resKeyGen.getString("\u318c");
			break;
		//---------------------------------------------------------------------------
		case -9361:
			iNbrOfLines=4;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u31a0");
			pszErrTxt[1]=resKeyGen.getString("\u31a2");
			pszErrTxt[2]=getResTxtPlusNumber("\u31a3", pszReplParam, 0,"\u31a4");
			pszErrTxt[3]=resKeyGen.getString("\u31a1");
			break;
		//---------------------------------------------------------------------------
		case -9362:
			iNbrOfLines=4;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u31a0");
			pszErrTxt[1]=resKeyGen.getString("\u31a5");
			pszErrTxt[2]=getResTxtPlus2Nmbrs("\u31a6",pszReplParam,0,1,"\u31a7","\u31a8");
			pszErrTxt[3]=resKeyGen.getString("\u31a1");
			break;
		//---------------------------------------------------------------------------
		case -9363:
			iNbrOfLines=4;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u31a0");
			pszErrTxt[1]=resKeyGen.getString("\u31a9");
			pszErrTxt[2]=getResTxtPlusNumber("\u31aa", pszReplParam, 0,"\u31ab");
			pszErrTxt[3]=resKeyGen.getString("\u31a1");
			break;
		//---------------------------------------------------------------------------
		case -9364:
			iNbrOfLines=4;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u31a0");
			pszErrTxt[1]=getResTxtPlusNumber("\u31ac", pszReplParam, 0,"\u31ad");
			pszErrTxt[2]=getResTxtPlusNumber("\u31ae", pszReplParam, 1,"\u31af");
			pszErrTxt[3]=resKeyGen.getString("\u31a1");
			break;

		//-----------------------------------------------------------------------
		case -9411:
			iNbrOfLines=4;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u31d0");
			pszErrTxt[1]=resKeyGen.getString("\u31d2");
			pszErrTxt[2]=resKeyGen.getString("\u31d3");
			pszErrTxt[3]=resKeyGen.getString("\u31d4");
			break;

		//-----------------------------------------------------------------------
		case -9412:
			iNbrOfLines=4;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u31d0");
			pszErrTxt[1]=resKeyGen.getString("\u31d5");
			pszErrTxt[2]=resKeyGen.getString("\u31d6");
			pszErrTxt[3]=resKeyGen.getString("\u31d7");
			break;

		//-----------------------------------------------------------------------
		case -9421:
			iNbrOfLines=4;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u31d0");
			pszErrTxt[1]=resKeyGen.getString("\u31e0");
			pszErrTxt[2]=getResTxtPlusNumber("\u31e1", pszReplParam, 0, "\u31e2");
			pszErrTxt[3]=resKeyGen.getString("\u31e3");
			break;
		//-----------------------------------------------------------------------
		case -9422:
			iNbrOfLines=4;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u31d0");
			pszErrTxt[1]=resKeyGen.getString("\u31e4");
			pszErrTxt[2]=getResTxtPlusNumber("\u31e5", pszReplParam, 0, "\u31e6");
			pszErrTxt[3]=resKeyGen.getString("\u31e7");
			break;
		//-----------------------------------------------------------------------
		case -9423:
			iNbrOfLines=4;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u31d0");
			pszErrTxt[1]=resKeyGen.getString("\u31ec");
			pszErrTxt[2]=getResTxtPlusNumber("\u31ed", pszReplParam, 0, "\u31ee");
			pszErrTxt[3]=resKeyGen.getString("\u31ef");
			break;
		//-----------------------------------------------------------------------
		case -9424:
			iNbrOfLines=5;
			// Five text lines plus the number line fill six of the seven slots.
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u31d0");
			pszErrTxt[1]=resKeyGen.getString("\u31f0");
			pszErrTxt[2]=resKeyGen.getString("\u31f1");
			pszErrTxt[3]=getResTxtPlusNumber("\u31f2", pszReplParam, 0, "\u31f3");
			pszErrTxt[4]=resKeyGen.getString("\u31f4");
			break;
		//----------
		case 9425:
			iNbrOfLines=3;
			pszErrTxt=new String[iNbrOfLines+2];
			// Unlike the other positive 9000-range codes, this one sets neither 0xc nor the flag,
			// so it gets bit 1 after the switch.
			pszErrTxt[0]=resKeyGen.getString("\u3200");
			pszErrTxt[1]=resKeyGen.getString("\u3201");
			pszErrTxt[2]=resKeyGen.getString("\u3202");
			break;

		//-----------------------------------------------------------------------
		case -9426:
			iNbrOfLines=3;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u31d0");
			pszErrTxt[1]=resKeyGen.getString("\u3206");
			pszErrTxt[2]=resKeyGen.getString("\u31d1");
			break;
		//-----------------------------------------------------------------------
		case -9427:
			iNbrOfLines=5;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u31d0");
			pszErrTxt[1]=resKeyGen.getString("\u320a");
			pszErrTxt[2]=resKeyGen.getString("\u320b");
			pszErrTxt[3]=getResTxtPlusNumber("\u320c", pszReplParam, 0, "\u320d");
			pszErrTxt[4]=resKeyGen.getString("\u320e");
			break;

		//-----------------------------------------------------------------------
		case -9428:
			iNbrOfLines=3;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u31d0");
			pszErrTxt[1]=resKeyGen.getString("\u3210");
			pszErrTxt[2]=resKeyGen.getString("\u31d1");
			break;
		//-----------------------------------------------------------------------
		case -9429:
			iNbrOfLines=3;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u31d0");
			pszErrTxt[1]=resKeyGen.getString("\u3212");
			pszErrTxt[2]=resKeyGen.getString("\u31d1");
			break;
		//-----------------------------------------------------------------------
		case -9430:
			// Six text lines plus the number line use seven of the eight slots, the longest
			// messages in this switch.
			iNbrOfLines=6;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u31d0");
			pszErrTxt[1]=resKeyGen.getString("\u3214");
			pszErrTxt[2]=resKeyGen.getString("\u3215");
			pszErrTxt[3]=resKeyGen.getString("\u3216");
			pszErrTxt[4]=getResTxtPlusNumber("\u3217", pszReplParam, 0, "\u3218");
			pszErrTxt[5]=resKeyGen.getString("\u31d1");
			break;

		//-----------------------------------------------------------------------
		case -9431:
			iNbrOfLines=6;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u31d0");
			pszErrTxt[1]=resKeyGen.getString("\u321a");
			pszErrTxt[2]=resKeyGen.getString("\u321b");
			// A null after-key means nothing is appended after the value.
			pszErrTxt[3]=getResTxtPlusNumber("\u321c", pszReplParam, 0, null);
			pszErrTxt[4]=resKeyGen.getString("\u321d");
			pszErrTxt[5]=resKeyGen.getString("\u31d1");
			break;

		//-----------------------------------------------------------------------
		case -9432:
			iNbrOfLines=3;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u31d0");
			pszErrTxt[1]=resKeyGen.getString("\u3220");
			pszErrTxt[2]=resKeyGen.getString("\u31d1");
			break;
		//-----------------------------------------------------------------------
		case -9433:
			iNbrOfLines=3;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u31d0");
			pszErrTxt[1]=resKeyGen.getString("\u3222");
			pszErrTxt[2]=resKeyGen.getString("\u31d1");
			break;
		//-----------------------------------------------------------------------
		case -9434:
			iNbrOfLines=5;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u31d0");
			pszErrTxt[1]=resKeyGen.getString("\u3224");
			pszErrTxt[2]=resKeyGen.getString("\u3225");
			pszErrTxt[3]=getResTxtPlusNumber("\u3226", pszReplParam, 0, "\u3227");
			pszErrTxt[4]=resKeyGen.getString("\u31d1");
			break;

		//-----------------------------------------------------------------------
		case -9451:
			iNbrOfLines=2;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u322b");
			pszErrTxt[1]=resKeyGen.getString("\u322c");
			break;
		//-----------------------------------------------------------------------
		case -9452:
			iNbrOfLines=3;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u322b");
			pszErrTxt[1]=resKeyGen.getString("\u322d");
			pszErrTxt[2]=resKeyGen.getString("\u322e");
			break;
		//-----------------------------------------------------------------------
		case -9453:
			iNbrOfLines=4;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u322b");
			pszErrTxt[1]=resKeyGen.getString("\u3230");
			pszErrTxt[2]=resKeyGen.getString("\u3231");
			pszErrTxt[3]=resKeyGen.getString("\u3232");
			break;

		//-----------------------------------------------------------------------
		case -9461:
			iNbrOfLines=2;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3236");
			pszErrTxt[1]=resKeyGen.getString("\u3237");
			break;
		//---------------------------------------------------------------------------
		case 9462:
			iNbrOfLines=3;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3238");
			pszErrTxt[1]=getTextPlusFilename(null,pszReplParam,"\u3239", true);
			pszErrTxt[2]=resKeyGen.getString("\u323a");
			iStyle|=0xc;
			bNeedMoreInDlg=true;
			break;
		//---------------------------------------------------------------------------
		case -9463:
			iNbrOfLines=3;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u323b");
			pszErrTxt[1]=resKeyGen.getString("\u323c");
			pszErrTxt[2]=resKeyGen.getString("\u323d");
			break;
		//---------------------------------------------------------------------------
		case 9464:
			iNbrOfLines=3;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3240");
			pszErrTxt[1]=getTextPlusFilename(null,pszReplParam,"\u3241", true);
			pszErrTxt[2]=resKeyGen.getString("\u3242");
			iStyle|=0xc;
			bNeedMoreInDlg=true;
			break;
		//---------------------------------------------------------------------------
		case -9465:
			iNbrOfLines=3;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3243");
			pszErrTxt[1]=resKeyGen.getString("\u3244");
			pszErrTxt[2]=resKeyGen.getString("\u3245");
			break;
		//---------------------------------------------------------------------------
		case -9466:
			iNbrOfLines=4;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3249");
			pszErrTxt[1]=resKeyGen.getString("\u324a");
			pszErrTxt[2]=getTextPlusFilename(null,pszReplParam,"\u324b", true);
			pszErrTxt[3]=resKeyGen.getString("\u31d1");
			break;
		//---------------------------------------------------------------------------
		case -9467:
			iNbrOfLines=3;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3250");
			pszErrTxt[1]=resKeyGen.getString("\u3251");
			pszErrTxt[2]=getTextPlusFilename(null,pszReplParam,"\u3252", true);
			break;
		//---------------------------------------------------------------------------
		case -9468:
			iNbrOfLines=4;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3253");
			pszErrTxt[1]=getTextPlusFilename(null,pszReplParam,null, true);
			pszErrTxt[2]=resKeyGen.getString("\u3254");
			pszErrTxt[3]=resKeyGen.getString("\u3255");
			break;
		//---------------------------------------------------------------------------
		case -9480:
			iNbrOfLines=3;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3260");
			pszErrTxt[1]=resKeyGen.getString("\u3261");
			pszErrTxt[2]=resKeyGen.getString("\u3262");
			break;
		//---------------------------------------------------------------------------
		case -9481:
			iNbrOfLines=4;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3263");
			pszErrTxt[1]=resKeyGen.getString("\u3265");
			pszErrTxt[2]=getResTxtPlusNumber("\u3266", pszReplParam, 0, "\u3267");
			pszErrTxt[3]=resKeyGen.getString("\u31d1");
			break;
		//---------------------------------------------------------------------------
		case -9482:
			iNbrOfLines=4;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3263");
			pszErrTxt[1]=resKeyGen.getString("\u326a");
			pszErrTxt[2]=getResTxtPlus2Nmbrs("\u326b",pszReplParam,0,1,"\u326c","\u326d");
			pszErrTxt[3]=resKeyGen.getString("\u31d1");
			break;
		//---------------------------------------------------------------------------
		case -9483:
			iNbrOfLines=4;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3263");
			pszErrTxt[1]=resKeyGen.getString("\u326e");
			pszErrTxt[2]=getResTxtPlusNumber("\u3270", pszReplParam, 0, "\u3271");
			pszErrTxt[3]=resKeyGen.getString("\u31d1");
			break;
		//---------------------------------------------------------------------------
		case -9484:
			iNbrOfLines=4;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u3263");
			pszErrTxt[1]=getResTxtPlusNumber("\u3272", pszReplParam, 0, "\u3273");
			pszErrTxt[2]=getResTxtPlusNumber("\u3274", pszReplParam, 1, "\u3275");
			pszErrTxt[3]=resKeyGen.getString("\u31d1");
			break;
		//---------------------------------------------------------------------------
		case -9511:
			iNbrOfLines=3;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u32a0");
			pszErrTxt[1]=resKeyGen.getString("\u32a3");
			pszErrTxt[2]=getTextPlusFilename(null,pszReplParam,"\u32a4", true);
			break;
		//---------------------------------------------------------------------------
		case -9512:
			iNbrOfLines=3;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u32a0");
			pszErrTxt[1]=resKeyGen.getString("\u32a5");
			pszErrTxt[2]=getTextPlusFilename(null,pszReplParam,"\u32a6", true);
			break;
		//---------------------------------------------------------------------------
		case -9513:
			iNbrOfLines=3;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u32a0");
			pszErrTxt[1]=resKeyGen.getString("\u32a7");
			pszErrTxt[2]=getTextPlusFilename(null,pszReplParam,"\u32a8", false);
			break;
		//---------------------------------------------------------------------------
		case -9515:
			iNbrOfLines=6;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u32a0");
			pszErrTxt[1]=resKeyGen.getString("\u32b0");
			// The file name always comes from index 0, while the number on the next line comes
			// from index 1, so both entries of pszReplParam are used.
			pszErrTxt[2]=getTextPlusFilename(null,pszReplParam,null, true);
			pszErrTxt[3]=getResTxtPlusNumber("\u32b1", pszReplParam, 1, "\u32b2");
			pszErrTxt[4]=resKeyGen.getString("\u32b3");
			pszErrTxt[5]=resKeyGen.getString("\u32b4");
			break;
		//---------------------------------------------------------------------------
		case -9516:
			{
				// these texts are loaded but not shown; the message of -9521 is used
				String[] pszOtherTxt=new String[3+2];
				pszOtherTxt[0]=resKeyGen.getString("\u32a0");
				pszOtherTxt[1]=resKeyGen.getString("\u32b5");
				pszOtherTxt[2]=resKeyGen.getString("\u32b6");
			}
			// falls through
		case -9521:
			// Reached directly or by falling through from -9516. In the second case these lines
			// are shown with -9516 as the number, because the number line uses iErrorNo.
			iNbrOfLines=4;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u32c0");
			pszErrTxt[1]=resKeyGen.getString("\u32c2");
			pszErrTxt[2]=getResTxtPlusNumber("\u32c3", pszReplParam, 0, "\u32c4");
			pszErrTxt[3]=resKeyGen.getString("\u32c1");
			break;
		//---------------------------------------------------------------------------
		case -9524:
			iNbrOfLines=4;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u32c0");
			// Two lines take values 0 and 1 separately, each with its own before and after texts.
			pszErrTxt[1]=getResTxtPlusNumber("\u32c5", pszReplParam, 0, "\u32c6");
			pszErrTxt[2]=getResTxtPlusNumber("\u32c7", pszReplParam, 1, "\u32c8");
			pszErrTxt[3]=resKeyGen.getString("\u32c1");
			break;
		//---------------------------------------------------------------------------
		default:
			// unknown positive numbers show no message
			if (iErrorNo > 0) {
				// An unknown positive code shows nothing and returns 1, the same result as closing
				// the box with button 1 or 4.
				return 1;
			}
			// An unknown negative code shows one generic bundle line, followed by its number.
			iNbrOfLines=1;
			pszErrTxt=new String[iNbrOfLines+2];
			pszErrTxt[0]=resKeyGen.getString("\u36fe");
			break;
		} // ende case

		//*** additionally the error number for errors *** -------------------------------------------------------------------------
		if (iErrorNo < 0) {
			String szRcId = resKeyGen.getString("\u36ff");
			// The number line goes into the slot right after the last text line. For example,
			// -9111 shows the prefix text, then -9111 and a period, as a fourth line.
			pszErrTxt[iNbrOfLines] = szRcId+Integer.toString(iErrorNo)+".";
			iNbrOfLines++;
		}

		if (!bNeedMoreInDlg) {
			// This bit is combined with whatever range style was chosen at the top of the method.
			iStyle|=1;
		}

		// append all strings
		szTxtStBuff.setLength(0);
		for (int i=0; i<iNbrOfLines; i++) {
			if (pszErrTxt[i]!=null) {
				if ((i>0) && (pszErrTxt[i].length()>0)) {
					szTxtStBuff.append("\n");
				}
				if (pszErrTxt[i].length()>0) {
					szTxtStBuff.append(pszErrTxt[i]);
				}
			}
		}
		//*** ready to show message *** -------------------------------------------------------------------------
		if (szTxtStBuff.length()>0) {
			szWorkTxt = szTxtStBuff.toString();
		} else {
			// If every line was null or empty, the generic bundle text is used instead of an empty
			// message.
			szWorkTxt=resKeyGen.getString("\u36fe");
		}
		int iRetFlag=0;
		// A null frame falls back to myFrame, so callers without their own window can pass null.
		if (oFrame == null)
			oFrame = myFrame;
		// Only the low 16 bits of the messageBox result are used as the button code.
		int iButtUsed = MessageDialog.messageBox( oFrame, szTitle, szWorkTxt, iStyle ) & 0xffff;

		// Button codes 1 and 4 return 1; any other code returns 0.
		if ((iButtUsed == 1) || (iButtUsed == 4)) {
			iRetFlag=1;
		}

		return iRetFlag;
	}	// showMsgDlgSSHKG

	//#############################################################################
	private String getResTxtPlusNumber( String constTxBeforeInd, String[] pszReplParam, int iParNr, String constTxAfterInd )
	{
		// Builds before-text, value and after-text, looking up each text only when its key is not
		// null. For example, texts A and B with {"2048"} give A2048B, while a null array, a
		// too-short array or a null entry gives AxB.
		StringBuffer szTxSt = new StringBuffer();
		if (constTxBeforeInd != null) {
			szTxSt.append( resKeyGen.getString(constTxBeforeInd) );
		}
		String szRepl = "x";
		if (pszReplParam != null && pszReplParam.length > iParNr && pszReplParam[iParNr] != null) {
			szRepl = pszReplParam[iParNr];
		}
		szTxSt.append(szRepl);
		if (constTxAfterInd != null) {
			szTxSt.append( resKeyGen.getString(constTxAfterInd) );
		}
		return szTxSt.toString();
	} // getResTxtPlusNumber

	//#############################################################################
	private String getTextPlusFilename( String constTxBeforeInd, String[] pszReplParam, String constTxAfterInd, boolean bWithAnfuehrungszeichen )
	{
		// Always reads index 0, whatever index the neighbouring number lines use. A null entry
		// shows unknown file, and the name is wrapped in double quotes only when the flag is true.
		StringBuffer szTxSt = new StringBuffer();
		if ( constTxBeforeInd != null ) {
			szTxSt.append( resKeyGen.getString(constTxBeforeInd) );
		}
		String szRepl="unknown file";
		if (pszReplParam != null && pszReplParam[0] != null) {
			szRepl = pszReplParam[0];
		}
		if (bWithAnfuehrungszeichen) {
			szTxSt.append( "\"" );
		}
		szTxSt.append( szRepl );
		if (bWithAnfuehrungszeichen) {
			szTxSt.append( "\"" );
		}
		if (constTxAfterInd!=null) {
			szTxSt.append( resKeyGen.getString(constTxAfterInd) );
		}
		return szTxSt.toString();
	} // getTextPlusFilename

	//#############################################################################
	private String getResTxtPlus2Nmbrs( String constTxBeforeInd, String[] pszReplParam, int iParNr1, int iParNr2, String constTxAfterInd1, String constTxAfterInd2 )
	{
		// Same pattern with two values. For example, texts A, B and C with {"3"} give A3ByC, and
		// with a null array they give AxByC.
		StringBuffer szTxSt = new StringBuffer();
		if (constTxBeforeInd != null) {
			szTxSt.append( resKeyGen.getString(constTxBeforeInd));
		}
		String szRepl = "x";
		if (pszReplParam != null && pszReplParam.length > iParNr1 && pszReplParam[iParNr1] != null) {
			szRepl = pszReplParam[iParNr1];
		}
		szTxSt.append( szRepl );
		if (constTxAfterInd1 != null) {
			szTxSt.append( resKeyGen.getString(constTxAfterInd1) );
		}
		// The placeholder changes to y before the second lookup, so a missing second value reads
		// differently from a missing first one.
		szRepl = "y";
		if (pszReplParam != null && pszReplParam.length > iParNr2 && pszReplParam[iParNr2] != null) {
			szRepl = pszReplParam[iParNr2];
		}
		szTxSt.append( szRepl );
		if (constTxAfterInd2!=null) {
			szTxSt.append( resKeyGen.getString(constTxAfterInd2) );
		}
		return szTxSt.toString();
	} // getResTxtPlus2Nmbrs

} // class SSH_KeyGen
