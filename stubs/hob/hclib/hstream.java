package hob.hclib;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the maker's C-style stream library: open (H0, write mode only), write (G9) and
 * close (F2), with errno set on a failed open.
 */
public class hstream {
	public static int errno = 0;

	// Opens the zero-terminated file name with the zero-terminated mode; null on failure.
	public static HCS H0(byte[] pbyName, int nNameOffs, byte[] pbyMode, int nModeOffs) {
		String szMode = zeroTerminated(pbyMode, nModeOffs);
		if (pbyName == null || szMode == null || !szMode.startsWith("w")) {
			errno = 22;	// EINVAL
			return null;
		}
		File oFile = new File(zeroTerminated(pbyName, nNameOffs));
		try {
			HCS inst = new HCS();
			inst.oStream = new FileOutputStream(oFile);
			return inst;
		} catch (IOException e) {
			errno = oFile.isDirectory() ? 21 : (oFile.getAbsoluteFile().getParentFile().isDirectory() ? 13 : 2);
			return null;
		}
	}

	// Writes nCount items of nSize bytes; returns the number of items written.
	public static int G9(byte[] pbyBuf, int nOffs, int nSize, int nCount, HCS inst) {
		if (inst == null || inst.oStream == null || (pbyBuf == null && nCount > 0))
			return 0;
		try {
			inst.oStream.write(pbyBuf, nOffs, nSize * nCount);
			return nCount;
		} catch (IOException | IndexOutOfBoundsException e) {
			errno = 5;	// EIO
			return 0;
		}
	}

	public static int F2(HCS inst) {
		try {
			inst.oStream.close();
			return 0;
		} catch (IOException e) {
			errno = 5;
			return -1;
		}
	}

	public static String zeroTerminated(byte[] pbyBuf, int nOffs) {
		if (pbyBuf == null)
			return null;
		int nEnd = nOffs;
		while (nEnd < pbyBuf.length && pbyBuf[nEnd] != 0)
			nEnd++;
		return new String(pbyBuf, nOffs, nEnd - nOffs);
	}
}
