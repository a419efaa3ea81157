package hob.ssl;

/**
 * Stand-in for the maker's ASN.1 item: c entries in p, or the bytes b[o .. o+l).
 */
public class i2 {
	public int c;
	public i2[] p;
	public byte[] b;
	public int o;
	public int l;

	i2(byte[] b) {
		this.b = b;
		this.l = b == null ? 0 : b.length;
	}

	// an item with one entry holding the bytes
	static i2 of(byte[] b) {
		i2 it = new i2(null);
		it.c = 1;
		it.p = new i2[] {new i2(b)};
		return it;
	}
}
