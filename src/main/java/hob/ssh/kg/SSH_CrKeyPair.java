/*
 * Writes SSH key files and derives two SHA-1 fingerprint strings for a key. An instance built from
 * file names, an optional password and an algorithm selector runs doNewKeyPairCreation, which
 * takes an RSA or DSA structure generated elsewhere and does four steps in order: save the private
 * key, write the public key line, fingerprint twice, and fill the caller's arrays. The static
 * methods reuse the same steps for a key that already exists. All paths that fingerprint end in
 * doFingerprintStringProcessing, which makes two calls to hsshkey.GenSSH_KeyFingerPrint. Results
 * come back through one-element arrays used as out-parameters.
 */
package hob.ssh.kg;

import hob.hclib.HCS;
import hob.hclib.hstream;
import hob.ssh.HSSHKY;
import hob.ssh.hsshkey;
import hob.ssl.d1;
import hob.ssl.r3;

/**
 * Every method returns 0 on success and a method-specific negative code on failure. The
 * lower-layer code is kept apart from that return value: in pnRetStat for the instance method, and
 * in pnErrCod for the static ones.
 */
class SSH_CrKeyPair {

    /**
     * Output paths used by doNewKeyPairCreation. Each is turned into a zero-terminated byte buffer
     * before it is handed to the hsshkey or hstream layer.
     */
    public String szPvFiNa;
    public String szPuFiNa;
    private String szHostNa;
    /**
     * Holds one slot only. The slot is null when no usable password was given, and a null slot
     * saves the private key with a zero-length password.
     */
    private char[][] ppchPaWd;
    private int nPublAlg;
    private int nKeySize;
    /**
     * Stays 0 until doNewKeyPairCreation fails. It then holds the code from the failing
     * lower-layer call, or the -16 to -18 line-write code.
     */
    public int[] pnRetStat;


    /**
     * Zero-terminated mode string passed to hstream.H0 at offset 0 by both public-key writers.
     */
    private static final byte[] pbyPubModeBuf = {119, 0};


    /**
     * Only stores its arguments and does no I/O. Work starts when doNewKeyPairCreation is called.
     */
    public SSH_CrKeyPair(String szPvFiNa, String szPuFiNa, String szHostNa, char[][] Passwords,
                         int nPublAlg, int nKeySize) {

        this.szPvFiNa = szPvFiNa;
        this.szPuFiNa = szPuFiNa;
        this.szHostNa = szHostNa;

        // Only Passwords[0] is considered, and it is kept only when it is non-null and non-empty.
        // The array is kept by reference, so later changes the caller makes to it are visible
        // here.
        this.ppchPaWd = new char[1][];
        this.ppchPaWd[0] = null;
        if (Passwords != null)
            if (Passwords[0] != null)
                if (Passwords[0].length > 0)
                    this.ppchPaWd[0] = Passwords[0];

        this.nPublAlg = nPublAlg;
        this.nKeySize = nKeySize;

        this.pnRetStat = new int[1];
        this.pnRetStat[0] = 0;

    }


    /**
     * Returns -10 for an unknown nPublAlg and -11 or -12 when the matching key structure is null.
     * It returns -13 to -15 for private-save, open or write failures, -16 to -18 for the
     * host/line-end write, and -19 or -20 for the two fingerprint calls. The private key file is
     * written before the public one, so a later failure can leave a private file with no public
     * file.
     */
    protected int doNewKeyPairCreation(

            r3 kRsaStruc,
            d1 pkDsaStruc,
            String[][] psza2FingerP,
            int[] pnStatus

    ) {
        int nRetVal;

        // Clears the status first, so a caller that gets an early error return sees 0 entries.
        if (pnStatus != null)
            pnStatus[0] = 0;

        // check input values first (0 = RSA, 2 = DSA):
        if(nPublAlg == 0) {
            if(kRsaStruc == null)
                return -11;

        } else if (nPublAlg == 2) {
            if (pkDsaStruc == null) {
                return -12;
            }
        } else {
            return -10;
        }

        // create internal SSH_HSSHKY
        HSSHKY sshkyR = new HSSHKY();
        // nPublAlg 0 becomes I = 1 with the RSA structure, and 2 becomes I = 2 with the DSA
        // structure. The structure that is not used and the remaining fields are cleared.
        if (nPublAlg == 2) {
            sshkyR.I = 2;
            sshkyR.D = pkDsaStruc;
            sshkyR.R = null;
        } else {
            sshkyR.I = 1;
            sshkyR.R = kRsaStruc;
            sshkyR.D = null;
        }
        sshkyR.S = null;
        sshkyR.F = 0;
        sshkyR.B = null;
        sshkyR.L = 0;

        //
        // create from and save the private key:
        //
        //

        // create local public key data:
        HSSHKY sshkyPub = hsshkey.GenSSHPubKeyFromPrivKey(sshkyR);

        // convert private key file name:
        byte[] ppbyPrivOutFn = null;
        try {
            byte[] ppbyPrivOutFn1 = szPvFiNa.getBytes();
            // Leaves room for the zero terminator and rounds up to an even length, always at least
            // two bytes more than the name. For example, a 5-byte name gets an 8-byte buffer and a
            // 4-byte name gets a 6-byte buffer.
            ppbyPrivOutFn = new byte[(ppbyPrivOutFn1.length + 3) & ~1];
            System.arraycopy(ppbyPrivOutFn1, 0, ppbyPrivOutFn, 0, ppbyPrivOutFn1.length);
            ppbyPrivOutFn[ppbyPrivOutFn1.length] = 0;
        } catch (Throwable ex2) {
            // Processing goes on with a null name. SavePrivKey is still called, and its return
            // value decides the outcome.
            ppbyPrivOutFn = null;
            System.out.println("SSH_CrKeyPair: doNewKeyPairCreation (build PvFiNa) throws exception: ");
            System.out.println(ex2.getMessage());
        }

        // convert password if given:
        byte[] ppbyPassw = null;
        int nPasLen = 0;
        if (ppchPaWd[0] != null) {
            try {
                // getBytes() uses the platform default charset, so the password bytes depend on
                // the platform. With no password, nPasLen stays 0.
                ppbyPassw = new String(ppchPaWd[0]).getBytes();
                nPasLen = ppbyPassw.length;
            } catch (Throwable ex3) {
                ppbyPassw = null;
                System.out.println("SSH_CrKeyPair: doNewKeyPairCreation (build PwdArr) throws exception: ");
                System.out.println(ex3.getMessage());
            }
        }

        // save private key file:
        nRetVal = hsshkey.SavePrivKey(sshkyR, ppbyPrivOutFn, 0,
                ppbyPassw, 0, nPasLen,
                0, 0);


        // Any negative result counts as failure and is recorded in pnRetStat. A non-negative
        // result, not only 0, is treated as success.
        if (nRetVal < 0) {

            this.pnRetStat[0] = nRetVal;

            System.out.println("SSH_CrKeyPair: doNewKeyPairCreation hsshkey.SavePrivKey error = " + nRetVal);

            return -13;

        }

        // Drops this method's reference to the password bytes once the private key has been saved.
        ppbyPassw = null;

        //
        // write the public key file:
        //
        //

        // prepare public key file name:
        byte[] ppbyPublOutFn = null;
        try {
            byte[] ppbyPublOutFn1 = szPuFiNa.getBytes();
            ppbyPublOutFn = new byte[(ppbyPublOutFn1.length + 3) & ~1];
            System.arraycopy(ppbyPublOutFn1, 0, ppbyPublOutFn, 0, ppbyPublOutFn1.length);
            ppbyPublOutFn[ppbyPublOutFn1.length] = 0;
        } catch (Throwable ex2) {
            ppbyPublOutFn = null;
            System.out.println("SSH_CrKeyPair: doNewKeyPairCreation (build PuFiNa) throws exception: ");
            System.out.println(ex2.getMessage());
        }

        // write the public key file:
        // write public key using "w" mode for output file:
        HCS inst = hstream.H0(ppbyPublOutFn, 0, pbyPubModeBuf, 0);
        // A null stream means the open failed. The reason is read from hstream.errno, and no file
        // needs closing.
        if (inst == null) {

            nRetVal = hstream.errno;

            this.pnRetStat[0] = nRetVal;

            System.out.println("SSH_CrKeyPair: doNewKeyPairCreation hstream.H0 error = " + nRetVal);

            if (this.szPuFiNa != null)
                System.out.println("hstream.H0 output filename: " + this.szPuFiNa + ".");

            return -14;

        }
        nRetVal = hsshkey.SSHWriteKeyFile(sshkyPub, inst);
        // The file is open at this point, so it is closed before returning.
        if (nRetVal != 0) {
            // close file channel:
            hstream.F2(inst);
            this.pnRetStat[0] = nRetVal;

            System.out.println("SSH_CrKeyPair: doNewKeyPairCreation hsshkey.SSHWriteKeyFile error = " + nRetVal);

            return -15;
        }

        // append host name and line end:
        byte[] pbySeparator = new byte[2];
        // Breaking out of this block skips the rest of the line but still reaches the close call
        // below, so the stream is closed on every path after a successful key write.
        writeLine:
        {
            // Unlike doSavePublKeyFileFromInputKey, an empty but non-null host name still writes
            // the space, followed by zero name bytes.
            if (szHostNa != null) {
                pbySeparator[0] = 0x20;  // insert a space char = 20h:
                nRetVal = hstream.G9(pbySeparator, 0, 1, 1, inst);
                if (nRetVal != 1) {
                    nRetVal = -16;
                    break writeLine;
                }
                // convert host name string and write:
                byte[] ppbyHost = null;
                int nHosLen = 0;
                try {
                    byte[] ppbyHost1 = szHostNa.getBytes();
                    // The buffer is sized with room for the terminator. nHosLen is the real byte
                    // count, so only the name itself is written.
                    ppbyHost = new byte[(ppbyHost1.length + 3) & ~1];
                    System.arraycopy(ppbyHost1, 0, ppbyHost, 0, ppbyHost1.length);
                    ppbyHost[ppbyHost1.length] = 0;
                    nHosLen = ppbyHost1.length;
                    ppbyHost1 = null;
                } catch (Throwable ex3) {
                    ppbyHost = null;
                    System.out.println("SSH_CrKeyPair: doNewKeyPairCreation (build HostName) throws exception: ");
                    System.out.println(ex3.getMessage());
                }
                // G9 is expected to return the number of items written. The host write asks for
                // nHosLen items of size 1, so any shorter count is an error.
                nRetVal = hstream.G9(ppbyHost, 0, 1, nHosLen, inst);
                if (nRetVal != nHosLen) {
                    nRetVal = -17;
                    break writeLine;
                }
                ppbyHost = null;
            }

            // The line always ends with CR LF, unless a host-name write failed first.
            pbySeparator[0] = 0x0d;  // insert CR = 0D,h
            pbySeparator[1] = 0x0a;  // insert LF = 0A,h:
            int nLeno = 2;
            nRetVal = hstream.G9(pbySeparator, 0, 1, nLeno, inst);
            if (nRetVal != nLeno)
                nRetVal = -18;
            pbySeparator = null;
        }

        // close file channel:
        hstream.F2(inst);
        inst = null;

        // Only -16, -17 or -18 can be negative here, because a successful CR LF write leaves
        // nRetVal at 2.
        if (nRetVal < 0) {

            this.pnRetStat[0] = nRetVal;

            System.out.println("SSH_CrKeyPair: doNewKeyPairCreation hstream.G9 error = " + nRetVal);

            return nRetVal;

        }

        //
        // call 2x the public key fingerprint function:
        //
        //

        int[] pnFingerPLen = new int[1];

        // first fingerprint call:
        pnFingerPLen[0] = -1;
        // Each call replaces the single slot with a buffer holding the fingerprint. pnFingerPLen
        // gives its valid length, and -1 is set beforehand.
        byte[][] pbya2FingerP = new byte[1][];
        pbya2FingerP[0] = null;
        // nSflag selects the fingerprint kind. The first call, with 1, fills pszSha1Bubble; the
        // second, with 0, fills pszSha1Hex.
        int nFflag = 0, nSflag = 1;
        String pszSha1Bubble = null;
        String pszSha1Hex = null;

        nRetVal = hsshkey.GenSSH_KeyFingerPrint(sshkyPub,
                nFflag,
                nSflag,
                pbya2FingerP,
                pnFingerPLen);
        if (nRetVal != 0) {

            this.pnRetStat[0] = nRetVal;

            System.out.println("SSH_CrKeyPair: doNewKeyPairCreation hsshkey.GenSSH_KeyFingerPrint error = " + nRetVal);

            return -19;
        }
        // A fingerprint is only converted when a buffer came back with a positive length.
        // Otherwise the string stays null.
        if (pbya2FingerP[0] != null) {
            if (pnFingerPLen[0] > 0) {
                pszSha1Bubble = new String(pbya2FingerP[0], 0, pnFingerPLen[0]);
                System.out.println("SSH_CrKeyPair: doNewKeyPairCreation SHA1-fingerprint = " + pszSha1Bubble);
            }
        }
        pbya2FingerP[0] = null;

        // second fingerprint call:
        pnFingerPLen[0] = -1;
        pbya2FingerP[0] = null;
        nSflag = 0;

        nRetVal = hsshkey.GenSSH_KeyFingerPrint(sshkyPub,
                nFflag,
                nSflag,
                pbya2FingerP,
                pnFingerPLen);
        if (nRetVal != 0) {

            this.pnRetStat[0] = nRetVal;

            System.out.println("SSH_CrKeyPair: doNewKeyPairCreation hsshkey.GenSSH_KeyFingerPrint error = " + nRetVal);

            return -20;
        }
        if (pbya2FingerP[0] != null) {
            if (pnFingerPLen[0] > 0) {
                pszSha1Hex = new String(pbya2FingerP[0], 0, pnFingerPLen[0]);
                System.out.println("SSH_CrKeyPair: doNewKeyPairCreation SHA1-fingerprint = " + pszSha1Hex);
            }
        }
        pbya2FingerP = null;

        // Results are filled only when the caller gave both arrays. Index 0 is the hex form in
        // upper case and index 1 is the bubble form, and pnStatus 2 is the number of entries.
        if (psza2FingerP != null && pnStatus != null) {
            psza2FingerP[0] = new String[2];
            psza2FingerP[0][0] = pszSha1Hex.toUpperCase();
            psza2FingerP[0][1] = pszSha1Bubble;
            pnStatus[0] = 2;
        }

        // Success still returns 0 even when the caller asked for no fingerprints.
        return 0;
    }


    /**
     * With a null szPvFiNa, saving is skipped and only the fingerprints of the derived public key
     * are produced. Codes: -30 for a null input key (and for a null derived public key, through
     * the helper), -31 when saving fails, -32 or -33 when a fingerprint call fails.
     */
    protected static int doSavePrivKeyFileFromPrivKey(

            HSSHKY sshkyI,
            String szPvFiNa,
            char[][] Passwords,
            String[][] psza2FingerP,
            int[] pnStatus,
            int[] pnErrCod
    ) {
        int nRetVal;

        if (pnStatus != null)
            pnStatus[0] = 0;

        // check input value:
        if (sshkyI == null)
            return -30;

        // create local public key data:
        HSSHKY sshkyPub = hsshkey.GenSSHPubKeyFromPrivKey(sshkyI);

        // The file name and password are converted the same way as in doNewKeyPairCreation. Here,
        // though, an empty password array is converted as well, which gives nPasLen 0.
        if (szPvFiNa != null) {
            // save private key:
            //
            //

            // convert private key file name:
            byte[] ppbyPrivOutFn = null;
            try {
                byte[] ppbyPrivOutFn1 = szPvFiNa.getBytes();
                ppbyPrivOutFn = new byte[(ppbyPrivOutFn1.length + 3) & ~1];
                System.arraycopy(ppbyPrivOutFn1, 0, ppbyPrivOutFn, 0, ppbyPrivOutFn1.length);
                ppbyPrivOutFn[ppbyPrivOutFn1.length] = 0;
            } catch (Throwable ex2) {
                ppbyPrivOutFn = null;
                System.out.println("SSH_CrKeyPair: doSavePrivKeyFileFromPrivKey (build DstFileName) throws exception: ");
                System.out.println(ex2.getMessage());
            }

            // convert password if given:
            byte[] ppbyPassw = null;
            int nPasLen = 0;
            if (Passwords != null) {
                if (Passwords[0] != null) {
                    try {
                        ppbyPassw = new String(Passwords[0]).getBytes();
                        nPasLen = ppbyPassw.length;
                    } catch (Throwable ex3) {
                        ppbyPassw = null;
                        System.out.println("SSH_CrKeyPair: doSavePrivKeyFileFromPrivKey (build PwdArr) throws exception: ");
                        System.out.println(ex3.getMessage());
                    }
                    // Clears only the local parameter. The caller's array is not changed.
                    Passwords = null;
                }
            }

            // save private key file:
            nRetVal = hsshkey.SavePrivKey(sshkyI, ppbyPrivOutFn, 0,
                    ppbyPassw, 0, nPasLen,
                    0, 0);
            // Unlike the instance method, the raw SavePrivKey code goes to pnErrCod, which the
            // caller may pass as null.
            if (nRetVal < 0) {
                if (pnErrCod != null)
                    pnErrCod[0] = nRetVal;
                System.out.println("SSH_CrKeyPair: doSavePrivKeyFileFromPrivKey hsshkey.SavePrivKey error = " + nRetVal);
                return -31;
            }
            ppbyPassw = null;
        }

        // prepare callers data:
        // The three entries map the helper's failure points to this method's codes.
        int[] pnErCaIn = {-30, -32, -33};
        String pszFuncNa = "doSavePrivKeyFileFromPrivKey";

        // trigger publ. key fingerpr. proc.:
        if (pnStatus == null)
            pnStatus = new int[1];
        // A null pnStatus is replaced by a local array. The helper's "both arrays present" check
        // then depends only on psza2FingerP, and the status count is thrown away.
        pnStatus[0] = 0;
        return SSH_CrKeyPair.doFingerprintStringProcessing(sshkyPub, pnErCaIn, pszFuncNa,
                psza2FingerP, pnStatus, pnErrCod);
    }


    /**
     * With bGenPub false, sshkyI is written as it is and must already be a public key. A null or
     * empty szPuFiNa returns 0 with no file and no fingerprints. Codes: -40 for a null key, -41 to
     * -43 for name, open or write failures, -44 to -46 for the line tail, -47 or -48 for
     * fingerprints.
     */
    protected static int doSavePublKeyFileFromInputKey(

            HSSHKY sshkyI,
            boolean bGenPub,
            String szPuFiNa,
            String szHostNa,
            String[][] psza2FingerP,
            int[] pnStatus,
            int[] pnErrCod
    ) {
        int nRetVal = 0;

        if (pnStatus != null)
            pnStatus[0] = 0;

        // check input value:
        if (sshkyI == null)
            return -40;

        // nRetVal is still 0 here, so this early exit reports success.
        if (szPuFiNa == null || szPuFiNa.length() == 0)
            return nRetVal;

        HSSHKY sshkyPub = null;
        // The local sshkyI is cleared afterwards, and only sshkyPub is used from here on.
        if (bGenPub) {
            // create local public key data:
            sshkyPub = hsshkey.GenSSHPubKeyFromPrivKey(sshkyI);
        } else {
            sshkyPub = sshkyI;
        }
        sshkyI = null;

        //
        // write the public key file:
        //
        //

        // prepare public key file name:
        byte[] ppbyPublOutFn = null;
        try {
            byte[] ppbyPublOutFn1 = szPuFiNa.getBytes();
            ppbyPublOutFn = new byte[(ppbyPublOutFn1.length + 3) & ~1];
            System.arraycopy(ppbyPublOutFn1, 0, ppbyPublOutFn, 0, ppbyPublOutFn1.length);
            ppbyPublOutFn[ppbyPublOutFn1.length] = 0;
        } catch (Throwable ex2) {
            ppbyPublOutFn = null;
            System.out.println("SSH_CrKeyPair: doSavePublKeyFileFromInputKey (build DstFileName) throws exception: ");
            System.out.println(ex2.getMessage());
            // Unlike the other writers, a failed name conversion stops here before any stream is
            // opened.
            return -41;
        }

        // write the public key file:
        // write public key using "w" mode for output file:
        HCS inst = hstream.H0(ppbyPublOutFn, 0, pbyPubModeBuf, 0);
        if (inst == null) {

            nRetVal = hstream.errno;

            if (pnErrCod != null)
                pnErrCod[0] = nRetVal;

            System.out.println("SSH_CrKeyPair: doSavePublKeyFileFromInputKey hstream.H0 error = " + nRetVal);

            return -42;

        }

        nRetVal = hsshkey.SSHWriteKeyFile(sshkyPub, inst);
        if (nRetVal != 0) {
            // close file channel:
            hstream.F2(inst);
            if (pnErrCod != null)
                pnErrCod[0] = nRetVal;

            System.out.println("SSH_CrKeyPair: doSavePublKeyFileFromInputKey hsshkey.SSHWriteKeyFile error = " + nRetVal);

            return -43;
        }

        // append host name and line end:
        byte[] pbySeparator = new byte[2];
        writeLine:
        {
            // The space and host name are written only for a non-empty host name, so an empty name
            // gives a bare key line ended by CR LF.
            if (szHostNa != null) {
                if (szHostNa.length() > 0) {
                    pbySeparator[0] = 0x20;  // insert a space char = 20h:
                    nRetVal = hstream.G9(pbySeparator, 0, 1, 1, inst);
                    if (nRetVal != 1) {
                        nRetVal = -44;
                        break writeLine;
                    }
                    // convert host name string and write:
                    byte[] ppbyHost = null;
                    int nHosLen = 0;
                    try {
                        byte[] ppbyHost1 = szHostNa.getBytes();
                        ppbyHost = new byte[(ppbyHost1.length + 3) & ~1];
                        System.arraycopy(ppbyHost1, 0, ppbyHost, 0, ppbyHost1.length);
                        ppbyHost[ppbyHost1.length] = 0;
                        nHosLen = ppbyHost1.length;
                        ppbyHost1 = null;
                    } catch (Throwable ex3) {
                        ppbyHost = null;
                        System.out.println("SSH_CrKeyPair: doSavePublKeyFileFromInputKey (build HostName) throws exception: ");
                        System.out.println(ex3.getMessage());
                    }
                    nRetVal = hstream.G9(ppbyHost, 0, 1, nHosLen, inst);
                    if (nRetVal != nHosLen) {
                        nRetVal = -45;
                        break writeLine;
                    }
                    ppbyHost = null;
                }
            }

            pbySeparator[0] = 0x0d;  // insert CR = 0D,h
            pbySeparator[1] = 0x0a;  // insert LF = 0A,h:
            int nLeno = 2;
            nRetVal = hstream.G9(pbySeparator, 0, 1, nLeno, inst);
            if (nRetVal != nLeno)
                nRetVal = -46;
            pbySeparator = null;
        }

        // close file channel:
        hstream.F2(inst);
        inst = null;

        // A line-write failure returns -44 to -46 after the file is closed. Fingerprints are not
        // made, and pnErrCod is not set.
        if (nRetVal < 0) {

            System.out.println("SSH_CrKeyPair: doSavePublKeyFileFromInputKey hstream.G9 error = " + nRetVal);

        } else {
            // prepare callers data:
            int[] pnErCaIn = {-40, -47, -48};
            String pszFuncNa = "doSavePublKeyFileFromInputKey";

            // trigger publ. key fingerpr. proc.:
            if (pnStatus == null)
                pnStatus = new int[1];
            pnStatus[0] = 0;
            nRetVal = SSH_CrKeyPair.doFingerprintStringProcessing(sshkyPub, pnErCaIn, pszFuncNa,
                    psza2FingerP, pnStatus, pnErrCod);

        }

        return nRetVal;
    }


    /**
     * Does no file I/O and forwards the public key as given. Codes: -50 for a null key, -51 or -52
     * when a fingerprint call fails.
     */
    protected static int getFingerprintsFromPublicKey(

            HSSHKY sshkyI,
            String[][] psza2FingerP,
            int[] pnStatus,
            int[] pnErrCod
    ) {
        // prepare callers data:
        int[] pnErCaIn = {-50, -51, -52};
        String pszFuncNa = "getFingerprintsFromPublicKey";

        // trigger publ. key fingerpr. proc.:
        if (pnStatus == null)
            pnStatus = new int[1];
        pnStatus[0] = 0;
        return SSH_CrKeyPair.doFingerprintStringProcessing(sshkyI, pnErCaIn, pszFuncNa,
                psza2FingerP, pnStatus, pnErrCod);
    }


    /**
     * Shared fingerprint step. pnErCaIn[0..2] give the code returned for a null key and the codes
     * returned when the first or second call fails. Missing entries fall back to -1, -2 and -3.
     * Result layout and pnStatus handling match doNewKeyPairCreation.
     */
    private static int doFingerprintStringProcessing(HSSHKY sshkyI, int[] pnErCaIn, String pszFuncNa,
                                                     String[][] psza2FingerP, int[] pnStatus, int[] pnErrCod) {
        int nRetVal, nIx;

        // The defaults come from -1 - nIx, which gives -1, -2 and -3. Only entries the caller
        // actually supplied override them, so a one-element array such as {-50} yields -50, -2,
        // -3.
        int[] pnErrCa = new int[3];
        for (nIx = 0; nIx < pnErrCa.length; ++nIx)
            pnErrCa[nIx] = -1 - nIx;
        if (pnErCaIn != null) {
            if (pnErCaIn.length > 0)
                pnErrCa[0] = pnErCaIn[0];
            if (pnErCaIn.length > 1)
                pnErrCa[1] = pnErCaIn[1];
            if (pnErCaIn.length > 2)
                pnErrCa[2] = pnErCaIn[2];
        }

        String pszLogFuncNa = "doFingerprintStringProcessing";
        // A null or empty name falls back to the helper's own name in log lines.
        if (pszFuncNa != null)
            if (pszFuncNa.length() > 0)
                pszLogFuncNa = pszFuncNa;

        // check input value:
        if (sshkyI == null) {
            // The null-key code returned here is whatever the caller put first, for example -30 or
            // -50.
            nRetVal = pnErrCa[0];
            System.out.println("SSH_CrKeyPair: " + pszLogFuncNa + " kInputKey == null error = " + nRetVal);
            return nRetVal;
        }

        //
        // call 2x the public key fingerprint function:
        //
        //

        int[] pnFingerPLen = new int[1];

        // first fingerprint call:
        pnFingerPLen[0] = -1;
        byte[][] pbya2FingerP = new byte[1][];
        pbya2FingerP[0] = null;
        int nFflag = 0, nSflag = 1;
        String pszSha1Bubble = null;
        String pszSha1Hex = null;

        nRetVal = hsshkey.GenSSH_KeyFingerPrint(sshkyI,
                nFflag,
                nSflag,
                pbya2FingerP,
                pnFingerPLen);
        // When the first call fails, the second call is skipped. The raw code goes to pnErrCod,
        // and the caller-chosen code is returned.
        if (nRetVal != 0) {

            if (pnErrCod != null)
                pnErrCod[0] = nRetVal;

            System.out.println("SSH_CrKeyPair: " + pszLogFuncNa + " hsshkey.GenSSH_KeyFingerPrint error = " + nRetVal);

            // Replaces the hsshkey code, so the return value tells the caller which of the two
            // calls failed.
            nRetVal = pnErrCa[1];

        } else {
            if (pbya2FingerP[0] != null) {
                if (pnFingerPLen[0] > 0) {
                    pszSha1Bubble = new String(pbya2FingerP[0], 0, pnFingerPLen[0]);
                    System.out.println("SSH_CrKeyPair: " + pszLogFuncNa + " SHA1-fingerprint = " + pszSha1Bubble);
                }
            }
            pbya2FingerP[0] = null;

            // second fingerprint call:
            pnFingerPLen[0] = -1;
            pbya2FingerP[0] = null;
            nSflag = 0;

            nRetVal = hsshkey.GenSSH_KeyFingerPrint(sshkyI,
                    nFflag,
                    nSflag,
                    pbya2FingerP,
                    pnFingerPLen);
            if (nRetVal != 0) {

                if (pnErrCod != null)
                    pnErrCod[0] = nRetVal;

                System.out.println("SSH_CrKeyPair: " + pszLogFuncNa + " hsshkey.GenSSH_KeyFingerPrint error = " + nRetVal);

                nRetVal = pnErrCa[2];

            } else {
                if (pbya2FingerP[0] != null) {
                    if (pnFingerPLen[0] > 0) {
                        pszSha1Hex = new String(pbya2FingerP[0], 0, pnFingerPLen[0]);
                        System.out.println("SSH_CrKeyPair: " + pszLogFuncNa + " SHA1-fingerprint = " + pszSha1Hex);
                    }
                }
                pbya2FingerP = null;

                // Uses the same layout as doNewKeyPairCreation: the upper-case hex form at index
                // 0, the bubble form at index 1, and status 2.
                if (psza2FingerP != null && pnStatus != null) {
                    psza2FingerP[0] = new String[2];
                    psza2FingerP[0][0] = pszSha1Hex.toUpperCase();
                    psza2FingerP[0][1] = pszSha1Bubble;
                    pnStatus[0] = 2;
                }

                // Set explicitly so that success returns 0 whether or not the result arrays were
                // filled.
                nRetVal = 0;
            }
        }

        return nRetVal;
    }

} // .end of class SSH_CrKeyPair
