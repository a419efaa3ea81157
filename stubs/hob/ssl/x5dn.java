package hob.ssl;

import org.bouncycastle.asn1.x500.X500Name;

/**
 * Stand-in for the maker's distinguished name: c is the number of its RDNs.
 */
public class x5dn {
	public int c;
	X500Name oName;

	x5dn(X500Name oName) {
		this.oName = oName;
		this.c = oName.getRDNs().length;
	}
}
