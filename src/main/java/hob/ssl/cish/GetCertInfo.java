/*
 * Parses a DER certificate held in a byte range with h1.H1p1 and turns one selected part of it
 * into display text, which is handed back through slot 0 of a caller array along with an int
 * status. The selector nInfoRequested picks the part: 1 prints Ser as colon-separated hex, 2 and 3
 * print the RDNs of IRD or SRD as labelled "CN = ..." text, 4 and 5 print NBe or NAf as a date, 6
 * names the key type from Pty, and 7 prints a number derived from SPar. Dates pass through
 * getCurrentDateFormat, which works out a layout and separators from the default locale's
 * formatting of the current time, then getUtcTimeFromFields and getStringFromUtcTime, all on a UTC
 * calendar. A zero status with null text means the part was absent or the selector is unknown.
 */
package hob.ssl.cish;

import hob.ssl.d1;
import hob.ssl.d2;
import hob.ssl.d3;
import hob.ssl.h1;
import hob.ssl.i2;
import hob.ssl.r3;
import hob.ssl.r6;
import hob.ssl.util.hasn1hli;
import hob.ssl.x1;
import hob.ssl.x5dn;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class GetCertInfo { // this class should not be subclassed

    /**
     * Read in step by index with pszRdnTextOutpArray: label i is paired with entry
     * pnRdnTextSortArray[i] of the h1.H5A result, so both arrays must keep the same length.
     */
    public static final
        int pnRdnTextSortArray [] = { 10,    4,    5,   16,   0,   1,   2 };

    public static final
        String pszRdnTextOutpArray[] = {"CN = ","O = ", "OU = ", "E = ", "C = ", "L = ", "S = "};


    /**
     * nGmtDiffSeconds and nProviderIndex are only forwarded to h1.H1p1. The status is 0, one of
     * the two parameter codes, or the nonzero result of the first call that fails.
     */
    public static int getReadableCertInfo(
                                            byte[] aCertDERBuff,
                                            int nCertDERBuffOffs,
                                            int nCertDERBuffLen,
                                            int nGmtDiffSeconds,
                                            int nProviderIndex,
                                            int nInfoRequested,
                                            String [] aParmInfoAsString_C1
                                         )
      {

        int nRet = 0;
        String sParmInfoAsString = null;
        x1 [] aCert = null;
        x1 cCert = null;

        x5dn DN1 = null;

        i2 openTmpi2 = null;
        i2 derINiID = null;
        i2 derINB = null;
        i2 derINA = null;


        if ((aCertDERBuff == null) || (nCertDERBuffLen <= 0))
            {
              nRet = -8665;     /// Invalid parameters
            }
        else if (aParmInfoAsString_C1 == null)
            {
              nRet = -8666;     /// No result holder
            }
        else
            {
                // The single pass lets a failed parse jump straight to the result store with
                // H1p1's status kept.
                do // TRY_BLOCK
                  {
                    aCert = new x1[1];

                    // On success H1p1 leaves the parsed certificate in aCert[0], which both
                    // switches below read.
                    nRet = h1.H1p1(aCertDERBuff, nCertDERBuffOffs, nCertDERBuffLen, nGmtDiffSeconds, nProviderIndex, null, 0, aCert);

                    if (nRet != 0)
                      {
                        break; // from try block
                      }

                    // The first switch only picks the source field and the second formats it; a
                    // selector outside 1 to 7 matches neither, giving null text with status 0.
                    switch (nInfoRequested)
                      {
                        case 1:
                            derINiID = aCert[0].Ser;
                            break;

                        case 2:
                            DN1 = aCert[0].IRD;
                            break;

                        case 3:
                            DN1 = aCert[0].SRD;
                            break;

                        case 4:
                            derINB = aCert[0].NBe;
                            break;

                        case 5:
                            derINA = aCert[0].NAf;
                            break;

                        case 6:
                        case 7:
                            cCert = aCert[0];
                            break;
                      }

                    switch (nInfoRequested)
                      {
                        case 1:
                          { // collect intellig text for answer
                            sParmInfoAsString = null;

                            int iniIDLV = 0;
                            // c counts the entries in p; only p[0] is converted.
                            if ((derINiID != null) && (derINiID.c > 0))
                              iniIDLV = derINiID.c;

                            if (iniIDLV > 0)
                              {
                                openTmpi2 = derINiID.p[0];
                                byte[][] aBB_C1intID = new byte[1][];
                                aBB_C1intID[0] = null;

                                // The hex result comes back in aBB_C1intID[0] in the
                                // length-prefixed two-byte-character form that
                                // fromHexStringToJavaString reads.
                                nRet = hasn1hli.FromBytes_ToHexString(openTmpi2.b, openTmpi2.o, openTmpi2.l, aBB_C1intID);

                                if (nRet == 0)
                                    sParmInfoAsString = GetCertInfo.fromHexStringToJavaString(aBB_C1intID[0]);
                              }
                            
                            break;
                          }
                         
                        case 2:
                        case 3:
                          { // collect intellig text for answer

                            sParmInfoAsString = null;

                            // Slot i holds the value for label i, and stays null when that entry
                            // is absent or empty.
                            String[] sArray = new String[pszRdnTextOutpArray.length];
                            i2[] aResultArrays = new i2[1];
                            int iRDNL = 0;
                            int iLL = pnRdnTextSortArray.length;

                            if (DN1 != null) {
                            iRDNL = DN1.c;
                            }

                            if (iRDNL > 0) {
                            nRet = h1.H5A(DN1, aResultArrays);
                            if (nRet == 0) {
                            iRDNL = aResultArrays[0].c;
                            if (iRDNL > 0) {

                            // Limits the labels to those whose position could exist: with 17
                            // entries all seven positions (10, 4, 5, 16, 0, 1, 2) are checked, and
                            // positions not below the entry count are skipped.
                            iLL = Math.min(Math.min(iRDNL, 18), pnRdnTextSortArray.length);
                            for (int iIx = 0; iIx < iLL; iIx++) {
                            if (
                            (pnRdnTextSortArray[iIx] < iRDNL) &&
                            (aResultArrays[0].p[pnRdnTextSortArray[iIx]].l > 0)
                            )
                            sArray[iIx] = fromStringArrayToJavaString(aResultArrays[0].p[pnRdnTextSortArray[iIx]].b);
                            }
                            }
                            }

                            // Joins the present values in label order as "label value" pairs
                            // separated by ", "; if nothing is present the text stays null.
                            StringBuffer stbL = new StringBuffer();
                            
                            for (int i = 0; i < iLL; i++) {
                            if (sArray[i] != null) {
                            if (i > 0)
                            stbL.append(", ");
                            stbL.append(pszRdnTextOutpArray[i]).append(sArray[i]);
                            }
                            }

                            if (stbL.length() > 0) {
                            sParmInfoAsString = stbL.toString();
                            }
                            }

                            break;
                          }

                        case 4:
                        case 5:
                          { // collect intellig text for answer
                            sParmInfoAsString = null;

                            char[] cSepA = new char[2];

                            // Fills cSepA with the date and time separators and returns the layout
                            // type that getStringFromUtcTime expects.
                            int iDTU = getCurrentDateFormat(cSepA);

                            long iDTL = 0;

                            int [][] ai2ASN1timeData = new int [1][];
                            ai2ASN1timeData[0] = null;

                            int nnb = 0;

                            // Each case sets only one of derINB and derINA, so nnb counts the
                            // entries of the field that was picked.
                            if (derINB != null)
                                nnb = derINB.c;
                            else if (derINA != null)
                                nnb = derINA.c;

                            if (nnb > 0)
                              {
                                if (nInfoRequested == 4)
                                  {
                                    openTmpi2 = derINB.p[0];
                                  }
                                else
                                  {
                                    openTmpi2 = derINA.p[0];
                                  }
                                
                                // On success ai2ASN1timeData[0] holds six values, passed on below
                                // as year, month, day, hour, minute and second.
                                nRet = hasn1hli.FromASN1_TimeString(openTmpi2.b, openTmpi2.o, openTmpi2.l, ai2ASN1timeData);

                                if (nRet == 0)
                                  {
                                    iDTL = GetCertInfo.getUtcTimeFromFields(ai2ASN1timeData[0][0], ai2ASN1timeData[0][1], ai2ASN1timeData[0][2], ai2ASN1timeData[0][3], ai2ASN1timeData[0][4], ai2ASN1timeData[0][5], iDTU, cSepA);

                                    // A positive millisecond count is formatted; a negative value
                                    // becomes the status, which is how the negative codes of
                                    // getUtcTimeFromFields reach the caller.
                                    if (iDTL > 0L)
                                      {
                                        sParmInfoAsString = GetCertInfo.getStringFromUtcTime(iDTL, iDTU, cSepA, false);
                                      }
                                   else if (iDTL < 0L)
                                     nRet = (int) iDTL;
                                  }
                              }

                            break;
                          }

                        case 6:
                          { // name of the key algorithm
                              // Pty 0 reports RSA, 2 DSA and 1 DH; any other value leaves the text
                              // null with result 0.
                              int iPty = cCert.Pty;
                              if (iPty == 0)
                                  sParmInfoAsString = "RSA";
                              else if (iPty == 2)
                                  sParmInfoAsString = "DSA";
                              else if (iPty == 1)
                                  sParmInfoAsString = "DH";
                              break;
                          }

                        case 7:
                          { // get certificate parms here
                              // Each Pty value has its own parser for SPar and its own function
                              // that reduces the parsed value to the printed number; a parser
                              // failure leaves the text null and returns that parser's status.
                              int iPty = cCert.Pty;
                              if (iPty == 0)
                                {
                                  r3[] aR3bits = new r3[1];

                                  nRet = h1.H1M(cCert.SPar, aR3bits);
                                  if (nRet == 0)
                                    sParmInfoAsString = String.valueOf(r6.R6D(aR3bits[0]));
                                  aR3bits = null;
                                }
                              else if (iPty == 2)
                                {
                                  d1 []  aD1bits = new d1 [1];
                                  nRet = h1.H1N(cCert.SPar, aD1bits);
                                  if (nRet == 0)
                                    sParmInfoAsString = String.valueOf(d3.D1C(aD1bits[0]));

                                  aD1bits = null;
                                }
                              else if (iPty == 1)
                                {
                                  d2 []  aD2bits = new d2 [1];
                                  nRet = h1.H1O(cCert.SPar, aD2bits);
                                  if (nRet == 0)
                                    sParmInfoAsString = String.valueOf(d3.D1H(aD2bits[0]));
                                  aD2bits = null;
                                }
                              break;
                          }

                      } // end switch

                  } while (false);
            }

            // Also reached after every break, so a failed step stores null here; without a
            // holder (-8666) there is nothing to store.
            if (aParmInfoAsString_C1 != null)
              aParmInfoAsString_C1[0] = sParmInfoAsString;
            
            return nRet;
      }


    // this method will get the edit-style locale-correct date format for display.

    private static int  getCurrentDateFormat(char[] accSeparators)
    {
        // Formats the current time on a UTC calendar in the default locale, in both medium and
        // short date-time styles, and lets getDateTypeAndSeparators infer the layout from those
        // samples and the current year. If no locale, zone or calendar is available, the
        // separators become '/' and ':'.
        int iRes = 4;                           // default: year-month-day order
        if (accSeparators.length < 2) {
        accSeparators = new char[2];
        }

        Locale locDefl = null;
        TimeZone tzDefaultTZ = null;
        Calendar calClndr = null;

        locDefl = Locale.getDefault();

        if (locDefl == null) {
        accSeparators[0] = '/';
        accSeparators[1] = ':';
        return iRes;
        }

        tzDefaultTZ = TimeZone.getTimeZone("UTC");

        if (tzDefaultTZ == null) {
        tzDefaultTZ = TimeZone.getTimeZone("GMT");
        if (tzDefaultTZ == null) {
        accSeparators[0] = '/';
        accSeparators[1] = ':';
        return iRes;
        }
        }

        calClndr = Calendar.getInstance(tzDefaultTZ, locDefl);

        if (calClndr == null) {
        accSeparators[0] = '/';
        accSeparators[1] = ':';
        return iRes;
        }

        long lnw = System.currentTimeMillis();
        calClndr.setTime(new Date(lnw));

        int iCyear = calClndr.get(Calendar.YEAR);
        Date cCalClTime = calClndr.getTime();

        String sMediumDate = null;
        String sShortDate = null;

        sMediumDate = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, locDefl).format(cCalClTime);

        sShortDate = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, locDefl).format(cCalClTime);

        iRes = getDateTypeAndSeparators(accSeparators, iCyear, sMediumDate, sShortDate);

        return iRes;
    }


// this method will analyze the provided dates and will try to discover the needed date format
// to print this type of date. returns also the date seperator.
// if something gets queer then pre-defined values occur and the default type
// will be type 1.
// Type 1: day-month-year
// Type 2: month-day-year with AM/PM
// Type 3: high-endian year-month-day


private static int getDateTypeAndSeparators(char[] accSeparators, int iYear, String sMediumDate, String sShortDate)
  {
    // Works on sample texts of the current time. Example: medium "Jul 5, 1996 5:55:12 PM" and
    // short "7/5/96 5:55 PM" give type 2 with separators '/' and ':'.
    int iRet = 1;             // default is type 1
    String sAmMark = null;
    String sPmMark = null;
    int nLi = 0;
    int iLd = 0;
    boolean bFound = false;
    char cc;

    // Type 0 falls through to the year-first layout in getStringFromUtcTime.
    if (accSeparators.length < 2) {
    return 0;
    }

    sAmMark = "AM";
    nLi = sMediumDate.length();

    // A medium text of three characters or fewer skips all detection and yields type 1 with '/'
    // and ':'.
    if (--nLi > 2) {

    // Scans backwards from the second-last character for "AM" in any case, so nLi ends at the
    // match or at 0.
    do
    bFound = sMediumDate.regionMatches(true, --nLi, sAmMark, 0, sAmMark.length());
    while (nLi > 0 && !(bFound));

    if (bFound) {
    iRet = 2;
    }

    if (!(bFound)) {
    sPmMark = "PM";
    nLi = sMediumDate.length();
    nLi--;
    do
    bFound = sMediumDate.regionMatches(true, --nLi, sPmMark, 0, sPmMark.length());
    while (nLi > 0 && !(bFound));

    if (bFound) {
    iRet = 2;
    }
    }


    if (bFound) {    // a 12-hour date type has been found

    // Cuts the marker and anything after it, so the time separator scan below starts inside the
    // time.
    if (nLi > 0 && nLi < sMediumDate.length()) {
    String s1 = sMediumDate.substring(0, nLi);
    sMediumDate = s1.trim();
    }

    }
    else {    // a date starting with the year is high-endian

    String syearNumA = String.valueOf(iYear);
    iLd = syearNumA.length();


    // The text must start with the current year as written by String.valueOf and be longer than
    // it, as in "1996-07-05 ...".
    if (iLd < sMediumDate.length() && sMediumDate.regionMatches(true, 0, syearNumA, 0, iLd)) {
    iRet = 3;
    }

    }

    // The first non-digit character of the short sample separates the date parts; if there is
    // none, slot 0 stays as it was.
    for (nLi = 0; nLi < sShortDate.length(); nLi++) {
    cc = sShortDate.charAt(nLi);
    if (!Character.isDigit(cc)) {
    accSeparators[0] = cc;
    break;
    }
    }

    // The last non-digit character of the (possibly cut) medium sample separates the time parts;
    // index 0 is never examined.
    for (nLi = sMediumDate.length() - 1; nLi > 0; nLi--) {
    cc = sMediumDate.charAt(nLi);
    if (!Character.isDigit(cc)) {
    accSeparators[1] = cc;
    break;
    }
    }

    return iRet;
    }

    accSeparators[0] = '/';
    accSeparators[1] = ':';

    return iRet;

  }


    /**
     * Returns milliseconds since the epoch for the given UTC fields, or a negative code: -5 short
     * separator array, -3 negative field or month below 1, -6 no locale, -8 no zone, -7 no
     * calendar, -4 set failed, -9 getTime failed.
     */
    private static long getUtcTimeFromFields(int aiY, int aiM, int aiD, int aiH, int aiN, int aiS, int aiTFF, char[] accSeparators)
    {

        Date calTime;
        int iY = aiY;
        int iM = aiM;
        int iD = aiD;
        int iH = aiH;
        int iN = aiN;
        int iS = aiS;
        long lnUTC_Msec = 0;
        Locale locDefl = null;
        TimeZone tzDefaultTZ = null;
        Calendar calClndr = null;


        if (accSeparators.length < 2) {
        lnUTC_Msec = -5;
        }
        else
        if (iY < 0 || (iM <= 0) || (iD < 0) || (iH < 0) || (iN < 0) || (iS < 0)) {
        lnUTC_Msec = -3;
        }
        else {

        // The input month starts at 1, while Calendar months start at 0.
        iM--;

        locDefl = Locale.getDefault();
        if (locDefl == null)
        lnUTC_Msec = -6;
        else {
        tzDefaultTZ = TimeZone.getTimeZone("UTC");
        if (tzDefaultTZ == null) {
        tzDefaultTZ = TimeZone.getTimeZone("GMT");
        if (tzDefaultTZ == null) {
        lnUTC_Msec = -8;
        return lnUTC_Msec;
        }
        }

        calClndr = Calendar.getInstance(tzDefaultTZ, locDefl);

        if (calClndr == null)
        lnUTC_Msec = -7;
        else {


        // Overflow is carried upwards: 23:59:60 becomes 00:00:00 on the next day, since 60 seconds
        // give one minute, 60 minutes one hour and 24 hours one day.
        if (iS >= 60) {
        int iDv = iS / 60;
        iS = iS % 60;
        iN += iDv;
        }

        if (iN >= 60) {
        int iDv = iN / 60;
        iN = iN % 60;
        iH += iDv;
        }

        if (iH >= 24) {
        int iDv = iH / 24;
        iH = iH % 24;
        iD += iDv;
        }

        // Lenient mode lets out-of-range values roll over, so day 0 of March becomes the last day
        // of February.
        calClndr.setLenient(true);
        try {
        calClndr.set(iY ,  iM,  iD,  iH, iN,  iS);    /// year, month, day, hour, minute, second
        }
        catch (Exception efd) {
        lnUTC_Msec = -4;
        return lnUTC_Msec;
        }

        try {
        calTime = calClndr.getTime();
        lnUTC_Msec = calTime.getTime();
        }
        catch (Exception ecd) {
        lnUTC_Msec = -9;
        }

        }
        }
        }
        return lnUTC_Msec;
    }


/**
 * aiTFF 1 prints day-month-year, 2 prints month-day-year in 12-hour form with AM or PM, and any
 * other value prints year-month-day. accSeparators[0] separates the date parts and [1] the time
 * parts. Returns null when no locale, zone or calendar is available.
 */
private static String getStringFromUtcTime(long alnUTC_Msec, int aiTFF, char[] accSeparators, boolean bShowTimeZone)
{

    String sTmpMo = null;
    String sTmpD = null;
    String sTmpH = null;
    String sTmpN = null;
    String sTmpS = null;
    StringBuffer stb = null;

    int iY = 0;
    int iM = 0;
    int iD = 0;
    int iH = 0;
    int iN = 0;
    int iS = 0;
    int iAmPm = -1;

    // Zero is taken as no expiry, not as the epoch.
    if (alnUTC_Msec == 0L)
        return "expires never";

    Locale locDefl = null;
    TimeZone tzDefaultTZ = null;
    Calendar calCUT = null; // Coordinated Universal Time

    locDefl = Locale.getDefault();
    if (locDefl == null)
    return null;

    tzDefaultTZ = TimeZone.getTimeZone("UTC");

    if (tzDefaultTZ == null) {
    tzDefaultTZ = TimeZone.getTimeZone("GMT");
    if (tzDefaultTZ == null) {
        return null;
    }
    }

    calCUT = Calendar.getInstance(tzDefaultTZ, locDefl);

    if (calCUT == null)
    return null;

    // The zone is UTC, so the fields below are UTC values whatever the local zone is.
    calCUT.setTime(new Date(alnUTC_Msec));

    iY = calCUT.get(Calendar.YEAR);

    iM = calCUT.get(Calendar.MONTH);
    iM++;

    iD = calCUT.get(Calendar.DAY_OF_MONTH);

    // In type 2 the hour comes from Calendar.HOUR, which runs from 0 to 11, and the AM/PM field is
    // read beside it.
    if (aiTFF == 2) {
    iH = calCUT.get(Calendar.HOUR);
    iAmPm = calCUT.get(Calendar.AM_PM);
    }
    else
    iH = calCUT.get(Calendar.HOUR_OF_DAY);

    iN = calCUT.get(Calendar.MINUTE);
    iS = calCUT.get(Calendar.SECOND);

    StringBuffer stbN = new StringBuffer(4);

    // Pads one digit to two: "7" becomes "77" and then "07". The same step is repeated for day,
    // hour, minute and second, while the year is printed unpadded.
    stbN.append(iM);
    if (stbN.length() == 1) {
    stbN.append(stbN.charAt(0));
    stbN.setCharAt(0, '0');
    }

    sTmpMo = stbN.toString();


    stbN.setLength(0);
    stbN.append(iD);

    if (stbN.length() == 1) {
    stbN.append(stbN.charAt(0));
    stbN.setCharAt(0, '0');
    }

    sTmpD = stbN.toString();

    stbN.setLength(0);
    stbN.append(iH);

    if (stbN.length() == 1) {
    stbN.append(stbN.charAt(0));
    stbN.setCharAt(0, '0');
    }

    sTmpH = stbN.toString();

    stbN.setLength(0);
    stbN.append(iN);

    if (stbN.length() == 1) {
    stbN.append(stbN.charAt(0));
    stbN.setCharAt(0, '0');
    }

    sTmpN = stbN.toString();

    stbN.setLength(0);
    stbN.append(iS);

    if (stbN.length() == 1) {
    stbN.append(stbN.charAt(0));
    stbN.setCharAt(0, '0');
    }

    sTmpS = stbN.toString();

    stb = new StringBuffer(30);
    switch(aiTFF)
    {
    // Types 0, 3 and 4, and any other value, share the year-first layout.
    default:
    case 0:
        stb.append(iY).append(accSeparators[0]).append(sTmpMo).append(accSeparators[0]); // 1996-07-05  17:55:12
        stb.append(sTmpD).append("  ").append(sTmpH).append(accSeparators[1]).append(sTmpN);
        stb.append(accSeparators[1]).append(sTmpS);
    break;

    case 1:
        stb.append(sTmpD).append(accSeparators[0]).append(sTmpMo).append(accSeparators[0]); // 05-07-1996  17:55:12
        stb.append(iY).append("  ").append(sTmpH).append(accSeparators[1]).append(sTmpN);
        stb.append(accSeparators[1]).append(sTmpS);
    break;

    case 2:
        stb.append(sTmpMo).append(accSeparators[0]).append(sTmpD).append(accSeparators[0]); // 07-05-1996  05:55:12 PM
        stb.append(iY).append("  ").append(sTmpH).append(accSeparators[1]).append(sTmpN);
        stb.append(accSeparators[1]).append(sTmpS);
        if (iAmPm == Calendar.AM) {             // morning or afternoon
        stb.append(" AM");
        }
        else {
        // iAmPm is set only for type 2; Calendar.PM is 1, so any positive value prints PM.
        if (iAmPm > 0)
        stb.append(" PM");
        }
    break;

    }

    if (bShowTimeZone) {
    stb.append("  (UTC)");
    }

    return stb.toString();
}


  /**
   * Reads a big-endian two-byte character count followed by that many big-endian two-byte
   * characters, and groups them in pairs joined by ':'. Example: count 6 with "0A1BFF" gives
   * "0A:1B:FF". With an odd count the last character is dropped, and a count of 0 gives null.
   */
  private static String fromHexStringToJavaString(byte[] aB1HOS)
    {
      int nAmbuf = 0;

      if (aB1HOS == null) return null;    // fault

      nAmbuf = ((aB1HOS[0] & 0xFF) << 8) | (aB1HOS[1] & 0xFF);
      if (nAmbuf <= 0) return null;
      int iCh = 0;
      char [] achBuf = new char[nAmbuf + 2];

      while (iCh < nAmbuf)
        {
          achBuf[iCh] = (char) (((aB1HOS[2 + (iCh * 2)] & 0xFF) << 8)
                                  | (aB1HOS[2 + (iCh * 2) + 1] & 0xFF));
          iCh++;
        }

      StringBuffer strb = new StringBuffer(nAmbuf * 2);

      iCh = 0;
      // Handles the first pair without a leading ':'; a count of 1 yields that single character.
      while (iCh < Math.min(2, nAmbuf))
          strb.append(achBuf[iCh++]);

      int ic = nAmbuf >>> 1;

      for (iCh = 1; iCh < ic; iCh++)
        {
          strb.append(':').append(achBuf[iCh * 2]).append(achBuf[(iCh * 2) + 1]);
        }

      return strb.toString();
    }


    /**
     * Uses the same count-prefixed layout as fromHexStringToJavaString but returns the characters
     * as they are; a null array or a count of 0 gives null.
     */
    private static String fromStringArrayToJavaString(byte[] aB1SA)
    {
    int nAmbuf = 0;

    if (aB1SA == null)        // fault
    return null;

    nAmbuf = ((aB1SA[0] & 0xFF) << 8) | (aB1SA[1] & 0xFF);
    if (nAmbuf <= 0)
    return null;

    int iCh = 0;

    StringBuffer strb = new StringBuffer(nAmbuf + 2);

    while (iCh < nAmbuf)
      {
      strb.append((char) (((aB1SA[2 + iCh * 2] & 0xFF) << 8) | (aB1SA[2 + iCh * 2 + 1] & 0xFF)));
      iCh++;
      }

    return strb.toString();
    }

}
