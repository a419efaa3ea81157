package hob.ssl;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * Stand-in for the maker's SSL library: H5O reports the name and version of the crypto provider
 * the stand-ins hand their work to.
 */
public class hsslglib {
	// Without a buffer only the text length is set. The number holds the version, a byte each.
	public static int H5O(int[] pnVersionNbr, byte[] pbyText, int[] pnTextLen) {
		BouncyCastleProvider oProv = new BouncyCastleProvider();
		byte[] pbyInfo = (oProv.getName() + " " + oProv.getVersionStr()).getBytes();
		if (pnTextLen == null)
			return -1;
		if (pbyText != null) {
			if (pbyText.length < pbyInfo.length)
				return -2;
			System.arraycopy(pbyInfo, 0, pbyText, 0, pbyInfo.length);
		}
		pnTextLen[0] = pbyInfo.length;
		if (pnVersionNbr != null) {
			String[] pszParts = oProv.getVersionStr().split("\\.");
			int nVersion = 0;
			for (int i = 0; i < 4; i++)
				nVersion = (nVersion << 8) | (i < pszParts.length ? Integer.parseInt(pszParts[i]) & 0xff : 0);
			pnVersionNbr[0] = nVersion;
		}
		return 0;
	}
}
