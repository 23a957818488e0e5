/*
 * Builds, once at class load, the shared objects for RSA SSA PKCS1 signing keys. These are
 * factories that turn private keys into signing primitives and public keys into verifying
 * primitives, plus a type manager for each key type, identified by its type URL.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public abstract class RsaSsaPkcs1Keys
{
	public static final int keyVersion;

	public static final KeyTemplate keyTemplate;

	public static final PrivateKeyTypeManager privateKeyType;

	public static final PrimitiveFactory privateKeyManager;

	public static final PublicKeyTypeManager publicKeyType;

	public static final PrimitiveFactory publicKeyManager;

	static {
		PrimitiveFactory signFactory = new PrimitiveFactory(RsaPrivateKey.class, SignPrimitive.class, SignerCreator.INSTANCE);
		privateKeyManager = signFactory;
		PrimitiveFactory verifyFactory = new PrimitiveFactory(RsaPublicKey.class, VerifyPrimitive.class, VerifierCreator.INSTANCE);
		publicKeyManager = verifyFactory;
		int privateTypeId = PrivateKeyProto.TYPE_ID;
		// The proto class is registered before its type manager is created, and the public key
		// type repeats this order.
		GeneratedMessageBase.ensureRegistered(PrivateKeyProto.class);
		privateKeyType = new PrivateKeyTypeManager(4, SignPrimitive.class, "type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PrivateKey");
		int publicTypeId = PublicKeyProto.TYPE_ID;
		GeneratedMessageBase.ensureRegistered(PublicKeyProto.class);
		publicKeyType = new PublicKeyTypeManager(5, VerifyPrimitive.class, "type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PublicKey");
		keyTemplate = KeyTemplate.DEFAULT;
		keyVersion = 2;
	}
}
