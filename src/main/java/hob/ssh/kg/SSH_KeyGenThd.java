package hob.ssh.kg;

import hob.ssl.d1;
import hob.ssl.d3;
import hob.ssl.r3;
import hob.ssl.r7;

import java.util.ResourceBundle;

/**
 * Worker thread that generates an RSA or DSA key for the SSH_KeyGenWkF frame, stores it in the
 * frame and hands back a result code in pnRetVal[0]. The code is 0 on success, -3 if RSA fails, -4
 * for an unknown selection, -5 for bad setup, or otherwise the DSA generator's error.
 */
public class SSH_KeyGenThd extends Thread {

    private SSH_KeyGenWkF claSshKGWF = null;
    private int[] pnRetVal;
    private ResourceBundle resSshKG = null;
    private int nPubAlgSel = -1;
    private int nKeySize = -1;

    /**
     * Static, so starting a second generator resets the timer shown by one still running.
     */
    private static long lStartTime;
    private static int nGenState;


    /**
     * This constructor creates a SSH_KeyGenThd object and starts it.
     */
    public SSH_KeyGenThd(SSH_KeyGenWkF claSshKGWF, int[] pnRetVal) {
        super();

        this.claSshKGWF = claSshKGWF;
        this.pnRetVal = pnRetVal;

        // Algorithm and key size are read once here, so later changes in the frame do not affect
        // this run.
        if (this.claSshKGWF != null) {
            resSshKG = this.claSshKGWF.resSshKeyGen;
            nPubAlgSel = this.claSshKGWF.getKeyPairGenSelPubAlg();
            nKeySize = this.claSshKGWF.getKeyPairGenSelKeySiz();

        }
        // Without frame or resources the thread is never started, and pnRetVal[0] is -5.
        if (this.claSshKGWF == null || resSshKG == null) {
            if (this.pnRetVal != null)
                this.pnRetVal[0] = -5;
            return;
        }

        lStartTime = System.currentTimeMillis();
        nGenState = 0;

        // kick off the thread:
        try {
            start();
        } catch (IllegalThreadStateException ex) {
            System.out.println("SSH_KeyGenThd has thrown IllegalThreadStateException: "
                    + ex.toString());
        }
    }


    @Override
    public void run() {
        int nRetVal = -1;

        StringBuffer sbfe = new StringBuffer();
        long lcurr, ldiff;
        String lsDauer;


        // allow init process, let things settle:
        synchronized (this) {
            // wait needs the monitor of this, which the synchronized block holds. It returns after
            // 100 ms unless notified or interrupted.
            try {
                System.out.println("SSH_KeyGenThd run has started.");
                this.wait(100);
            } catch (InterruptedException ex) {
                nRetVal = -2;
            }
        }

        // show elapsed time:
        lcurr = System.currentTimeMillis();
        ldiff = lcurr - lStartTime;
        // set min. time span:
        if (ldiff < 501L)
            ldiff = 501L;
        // Times below 501 ms are raised so the display rounds to at least one second: 501 + 499 =
        // 1000 ms.
        lsDauer = getMinuSecoStringFromTime(ldiff);
        sbfe.setLength(0);
        sbfe.append(resSshKG.getString("\u209b")).append(lsDauer);
        claSshKGWF.LblParaGen4KPG.setText(sbfe.toString());

        nRetVal = 0;

        claSshKGWF.claSshKG.setNewSeedToRandGen();

        // 0 = RSA, 2 = DSA:
        if (nPubAlgSel == 0) {

            String sloc = resSshKG.getString("\u2096");

            claSshKGWF.LblParaGen3KPG.setText(sloc);


            // generate RSA key:
            r3 kRSA = null;
            // Uses public exponent 65537. A null result is reported as -3.
            kRSA = r7.R6J(
                    nKeySize,
                    65537,
                    this, "callbackRsaGenFunc");

            if (kRSA == null)
                nRetVal = -3;
            else {
                // copy over rsa parameter:
                nRetVal = 0;
                claSshKGWF.kRsaStruc = kRSA;
            }

        } else if (nPubAlgSel == 2) {

            String sloc = resSshKG.getString("\u2097");
            claSshKGWF.LblParaGen3KPG.setText(sloc);

            // call dsa parameter generation:
            int nError = 0;

            d1[] pkDsa = new d1[1];
            nError = d3.D1P(nKeySize, pkDsa, this, "callbackDsaGenFunc");

            if (nError == 0) {
                // An existing array is reused, so holders of that array see the new key.
                if (claSshKGWF.pkDsaStruc != null) {
                    claSshKGWF.pkDsaStruc[0] = pkDsa[0];
                } else {
                    claSshKGWF.pkDsaStruc = pkDsa;
                }
            }

            // copy over parameter:
            nRetVal = nError;
        } else {
            nRetVal = -4;
        }

        // show elapsed time:
        lcurr = System.currentTimeMillis();
        ldiff = lcurr - lStartTime;
        // set min. time span:
        if (ldiff < 501L)
            ldiff = 501L;
        sbfe.setLength(0);
        lsDauer = getMinuSecoStringFromTime(ldiff);
        sbfe.append(resSshKG.getString("\u209c")).append(lsDauer);
        claSshKGWF.LblParaGen4KPG.setText(sbfe.toString());

        // hand back the result:
        if (pnRetVal != null) {
            // The result is set before the final wait, so it can be read while the thread is still
            // running.
            pnRetVal[0] = nRetVal;
        }


        // allow some final process time, let things settle:
        synchronized (this) {
            try {
                System.out.println("SSH_KeyGenThd run has finished.");
                this.wait(350);
            } catch (InterruptedException ex) {
                nRetVal = -6;
            }
        }


    } // .end of run


    /**
     * Called by the RSA generator r7.R6J: nState 1 when p is found, 2 when q is found too.
     */
    public void callbackRsaGenFunc(int nState) {
        showGenState(nState, (nState == 1) ? "\u2098" : "\u209a");
    }


    /**
     * Called by the DSA generator d3.D1P: nState 1 when q is found, 2 when p is found too.
     */
    public void callbackDsaGenFunc(int nState) {
        showGenState(nState, (nState == 1) ? "\u2099" : "\u209a");
    }


    // shows the found primes and the elapsed time
    private void showGenState(int nState, String szTextKey) {
        nGenState = nState;
        claSshKGWF.LblParaGen3KPG.setText(resSshKG.getString(szTextKey));
        claSshKGWF.LblParaGen4KPG.setText(resSshKG.getString("\u209b")
                + getMinuSecoStringFromTime(System.currentTimeMillis() - lStartTime));
    }


    /**
     * Rounds to the nearest second, e.g. 61,700 ms + 499 = 62,199 -> 62 s -> 1 minute, 2 seconds.
     * Negative input is taken as its absolute value. Minutes are left out when zero, and the
     * singular text is used for exactly 1.
     */
    private String getMinuSecoStringFromTime(long lMillis) {
        if (lMillis < 0L)
            lMillis *= (-1L);
        // round to full seconds:
        lMillis += 499L;
        long lSecond = lMillis / 1000L;
        // get minutes:
        long lMinute = lSecond / 60L;
        // get rest seconds:
        lSecond = lSecond - lMinute * 60L;
        StringBuffer sbfDauer = new StringBuffer();
        if (lMinute > 0L) {
            sbfDauer.append(lMinute);
            if (lMinute == 1L)
                sbfDauer.append(resSshKG.getString("\u209d")).append(", ");
            else
                sbfDauer.append(resSshKG.getString("\u209e")).append(", ");
        }
        sbfDauer.append(lSecond);
        if (lSecond == 1L)
            sbfDauer.append(resSshKG.getString("\u209f")).append(".");
        else
            sbfDauer.append(resSshKG.getString("\u20a0")).append(".");
        return sbfDauer.toString();
    }


} // .end of class SSH_KeyGenThd
