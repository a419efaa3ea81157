package hob.ssl;

/**
 * Stand-in for the maker's parsed X.509 certificate: serial, issuer and subject names, validity
 * times (the ASN.1 time text), key type Pty (0 RSA, 1 DH, 2 DSA, 3 other) and the encoded
 * SubjectPublicKeyInfo in SPar.
 */
public class x1 {
	public i2 Ser;
	public x5dn IRD;
	public x5dn SRD;
	public i2 NBe;
	public i2 NAf;
	public int Pty;
	public i2 SPar;
}
