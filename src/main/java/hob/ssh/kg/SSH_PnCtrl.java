/*
 * Describes one episode as a span of global indices plus optional per-index arrays; fillCtrlArrays
 * turns an array of such records into one flat table of rows {index, previous, next, flags}, with
 * a parallel name for each row. The table size is worked out first: records form runs of equal low
 * byte of nCtrlF, each run counts its largest nEndIx - nStrIx + nStpWd, and the runs are summed.
 * Every row starts as its own index with no links, named by its decimal index. Then each record's
 * unflagged indices are chained in array order from nPBFIx to nNALIx and written into their rows,
 * and the results go out through slot 0 of the two caller arrays.
 */
package hob.ssh.kg;

/**
 * Instances are plain public records; fillCtrlArrays reads their fields directly and never changes
 * them.
 */
public final class SSH_PnCtrl
  { // This class should NOT be sub-classed.

    public int nStrIx = 0;          // Episode starting index (global)

    public int nEndIx = 0;          // Episode ending index

    /**
     * fillCtrlArrays uses it as the previous link of the first index in pnPIxs whose flag lacks
     * bit 0x1000.
     */
    public int nPBFIx = 0;          // Episode Previous Buffer index

    /**
     * Used as the next link of the last index in pnPIxs whose flag lacks bit 0x1000.
     */
    public int nNALIx = 0;          // Episode Next Allowed index

    /**
     * Only the low 8 bits are read, as a level; consecutive records with the same level form one
     * run when the table size is computed.
     */
    public int nCtrlF = 0;          // Certain control flags
    /**
     * Added to nEndIx - nStrIx to give the record's size.
     */
    public int nStpWd = 0;          // Local control word

    public int [] pnPIxs = null;          // Control buffer indices    (can be null)

    /**
     * Bit 0x1000 marks an index that stays out of the chain and only supplies a name; for the
     * other indices the whole flag word goes into column 3 of the row.
     */
    public int [] pnPFls = null;          // Associated control flags  (can be null)

    public String [] pszPN = null;          // Any identification (can be null)


    /**
     * Keeps the array references as passed, so the caller's later changes to those arrays show
     * through.
     */
    public SSH_PnCtrl (int nStrIxA, int nEndIxA, int nPBFIxA, int nNALIxA, int nCtrlFA, int nStpWdA,
                       int [] pnPIxsA, int [] pnPFlsA, String [] pszPNA)
      {
        nStrIx = nStrIxA;
        nEndIx = nEndIxA;
        nPBFIx = nPBFIxA;
        nNALIx = nNALIxA;
        nCtrlF = nCtrlFA;
        nStpWd = nStpWdA;
        pnPIxs = pnPIxsA;
        pnPFls = pnPFlsA;
        pszPN  = pszPNA;
      }


    /**
     * Returns -1 or -2 when an output holder is null, 0 for a null or empty input (outputs
     * untouched), otherwise the row count. Null records are skipped and do not end a run.
     */
    public static int fillCtrlArrays (SSH_PnCtrl [] aPnCtrlA, int [][][] aaview, String [][] aanames)
      {
        int nRet = 0;

        if ((aPnCtrlA != null) && (aPnCtrlA.length > 0))
          {
            if (aaview == null) return -1;
            if (aanames == null) return -2;


            int nCnt = aPnCtrlA.length;

            int nPLv = 0xFF;
            int iIx = 0;
            int iCLv = 0;
            int iStMxLv = 0;    // total size over all levels
            int iStLLv = 0;     // size of the current level

            SSH_PnCtrl cStCtrlStk = null;

            // the extra pass at nCnt adds the size of the last level
            for (iIx = 0; iIx <= nCnt; iIx++)
              {
                if (iIx < nCnt)
                  {
                    cStCtrlStk = aPnCtrlA[iIx];

                    if (cStCtrlStk != null)
                        iCLv = cStCtrlStk.nCtrlF;
                  }
                else
                    iCLv = 0xFF;

                // A run's size is added once its level changes. Levels 1 (size 5), 1 (size 7), 2
                // (size 3) give 0 at the first record, then 7 when level 2 starts, then 3 on the
                // extra pass, so the total is 10.
                iStMxLv += (((iCLv & 0xFF) == (nPLv & 0xFF)) ? 0 : iStLLv);

                if (iIx < nCnt)
                  {
                    if (cStCtrlStk == null)
                        continue;

                    int iPrvLLv = iStLLv;

                    // A record's size is its span plus nStpWd; within a run the largest size wins.
                    iStLLv = cStCtrlStk.nEndIx - cStCtrlStk.nStrIx + cStCtrlStk.nStpWd;

                    if ((iCLv & 0xFF) == (nPLv & 0xFF))
                        iStLLv = Math.max(iStLLv, iPrvLLv);

                    nPLv = iCLv;
                  }
              }

            // Each row first points at itself with zero links and flags, so indices no record
            // mentions still have a valid row.
            int [][] aiviewA = new int [iStMxLv][4];
            String [] aanamesA = new String [iStMxLv];

            for (iIx = 0; iIx < iStMxLv; iIx++)
              {
                aiviewA[iIx][0] = iIx;
                aiviewA[iIx][1] = 0;
                aiviewA[iIx][2] = 0;
                aiviewA[iIx][3] = 0;

                aanamesA[iIx] = String.valueOf(iIx);
              }


            for (iIx = 0; iIx < nCnt; iIx++)
              {
                cStCtrlStk = aPnCtrlA[iIx];

                if (cStCtrlStk == null) continue;

                int [] snPIxsA = cStCtrlStk.pnPIxs;
                int [] snPFlsA = cStCtrlStk.pnPFls;
                String [] snPNA = cStCtrlStk.pszPN;

                // Records without all three arrays, or with arrays of unequal length, leave their
                // rows at the defaults.
                if (
                    (snPIxsA == null) || (snPFlsA == null) || (snPNA == null) ||
                    (snPFlsA.length != snPIxsA.length) || (snPNA.length != snPIxsA.length)
                   )
                    continue;

                // An exception, such as a negative index or a flagged index past the table, ends
                // only this record: it is printed, and rows already written stay.
                try
                  {
                    // The two extra slots hold nPBFIx and nNALIx at the ends. With nPBFIx 3,
                    // indices [5,6,7], flags [0,0x1000,0] and nNALIx 9, the chain is [3,5,7,9], so
                    // row 5 gets links 3 and 7, row 7 gets links 5 and 9, and index 6 only gets a
                    // name.
                    int iPCnt = 2;
                    int iSLen = snPIxsA.length;
                    for (int iIdx = 0; iIdx < iSLen; iIdx++)
                        iPCnt += ((snPFlsA[iIdx] & 0x1000) == 0 ? 1 : 0);

                    int [] aiPIxsA = new int [iPCnt];
                    int iPIx = 0;
                    aiPIxsA[iPIx++] = cStCtrlStk.nPBFIx;
                    for (int iIdx = 0; iIdx < iSLen; iIdx++)
                      {
                        int iPIdx = snPIxsA[iIdx];
                        if ((snPFlsA[iIdx] & 0x1000) == 0)
                          {
                            aiPIxsA[iPIx++] = iPIdx;
                          }
                        else
                          {
                            if ((snPNA[iIdx] != null) && (snPNA[iIdx].length() > 0))
                              aanamesA[iPIdx] = snPNA[iIdx];
                          }
                      }
                    aiPIxsA[iPIx] = cStCtrlStk.nNALIx;

                    int iTIx = 0, iPBFIx = 0, iNALIx = 0;

                    for (int iIdx2 = 1; iIdx2 < iPCnt - 1; iIdx2++)
                      {
                        iTIx = aiPIxsA[iIdx2];
                        iPBFIx = aiPIxsA[iIdx2 - 1];
                        iNALIx = aiPIxsA[iIdx2 + 1];

                        int iIdx;
                        // Takes the first match, so with duplicate indices the first entry's flags
                        // and name are used.
                        for (iIdx = 0; iIdx < iSLen; iIdx++) if (iTIx == snPIxsA[iIdx]) break;

                        // Indices past the table are skipped without notice.
                        if (iTIx < aiviewA.length)
                          {
                            aiviewA[iTIx][0] = iTIx;
                            aiviewA[iTIx][1] = iPBFIx;
                            aiviewA[iTIx][2] = iNALIx;
                            aiviewA[iTIx][3] = snPFlsA[iIdx];

                            // Unlike the flagged branch, the name is copied as it is, even when
                            // null or empty.
                            aanamesA[iTIx] = snPNA[iIdx];
                          }
                      }

                  }
                catch (Throwable excpStCP)
                  {
                    System.out.println("SSH_PnCtrl fillCtrlArrays throws exception: " + excpStCP.getMessage());
                  }

              }

            // Only slot 0 of each holder is written; the row count returned equals the computed
            // total size.
            aaview[0] = aiviewA;
            aanames[0] = aanamesA;

            nRet = aiviewA.length;
          }

        return nRet;
      }

  }
