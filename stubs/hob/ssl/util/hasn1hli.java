package hob.ssl.util;

/**
 * Stand-in for the maker's ASN.1 helpers: bytes as hexadecimal digits and ASN.1 time text as
 * numbers.
 */
public class hasn1hli {
	// The digits, upper case, as a 2-byte character count followed by UTF-16BE characters.
	public static int FromBytes_ToHexString(byte[] pby, int nOffs, int nLen, byte[][] aResult) {
		if (pby == null || nLen <= 0)
			return -1;
		String szHex = "0123456789ABCDEF";
		byte[] pbyOut = new byte[2 + 4 * nLen];
		pbyOut[0] = (byte) ((2 * nLen) >> 8);
		pbyOut[1] = (byte) (2 * nLen);
		for (int i = 0; i < nLen; i++) {
			pbyOut[3 + 4 * i] = (byte) szHex.charAt((pby[nOffs + i] >> 4) & 0xf);
			pbyOut[5 + 4 * i] = (byte) szHex.charAt(pby[nOffs + i] & 0xf);
		}
		aResult[0] = pbyOut;
		return 0;
	}

	// UTCTime (YYMMDDHHMMSSZ, years 50..99 are 19xx) or GeneralizedTime (YYYYMMDDHHMMSSZ) to
	// {year, month 1..12, day, hour, minute, second}; -1 for any other text.
	public static int FromASN1_TimeString(byte[] pby, int nOffs, int nLen, int[][] aResult) {
		String szTime = new String(pby, nOffs, nLen);
		if (!szTime.matches("(\\d\\d){6,7}Z"))
			return -1;
		int nYearLen = szTime.length() == 13 ? 2 : 4;
		int[] pnFields = new int[6];
		pnFields[0] = Integer.parseInt(szTime.substring(0, nYearLen));
		if (nYearLen == 2)
			pnFields[0] += pnFields[0] < 50 ? 2000 : 1900;
		for (int i = 1; i < 6; i++)
			pnFields[i] = Integer.parseInt(szTime.substring(nYearLen + 2 * i - 2, nYearLen + 2 * i));
		aResult[0] = pnFields;
		return 0;
	}
}
