#!/usr/bin/env bash
# Stand-in for a smart card, written for this project: creates a SoftHSM2 token (Debian package
# softhsm2) in target/softhsm/ holding the test signer's key and certificate chain from
# src/main/resources/resources/p12/firmante-pruebas.p12 (made by standins.TestPki), for the
# program's PKCS#11 path (configuration pkcs11.SoftHSM2 = the SoftHSM library, preference
# dispositivo.criptografico=SoftHSM2). The key and chain are copied with keytool through the JDK's
# SunPKCS11 provider, the same provider the program loads the token with. Run from anywhere; it
# prints the environment the program needs (SOFTHSM2_CONF) and the PIN. Any existing token there
# is replaced.
#   env: SOFTHSM2_LIB (default /usr/lib/softhsm/libsofthsm2.so), PIN (default 1234)
set -euo pipefail

cd "$(dirname "$0")/../.."
LIB=${SOFTHSM2_LIB:-/usr/lib/softhsm/libsofthsm2.so}
PIN=${PIN:-1234}
SO_PIN=12345678
LABEL=f4ktur
P12=src/main/resources/resources/p12/firmante-pruebas.p12
P12_PASSWORD=1234
DIR=$PWD/target/softhsm

command -v softhsm2-util >/dev/null || { echo "softhsm2-util missing: apt-get install softhsm2" >&2; exit 1; }
[ -f "$LIB" ] || { echo "PKCS#11 library $LIB missing (package libsofthsm2)" >&2; exit 1; }

rm -rf "$DIR"
mkdir -p "$DIR/tokens"
cat > "$DIR/softhsm2.conf" <<EOF
directories.tokendir = $DIR/tokens
objectstore.backend = file
log.level = ERROR
slots.removable = false
EOF
export SOFTHSM2_CONF=$DIR/softhsm2.conf

softhsm2-util --init-token --free --label "$LABEL" --so-pin "$SO_PIN" --pin "$PIN" >/dev/null

# The program configures SunPKCS11 with the library alone (first slot with a token), as here.
cat > "$DIR/sunpkcs11.cfg" <<EOF
name = SoftHSM2
library = $LIB
EOF
out=$(keytool -importkeystore -noprompt \
	-srckeystore "$P12" -srcstoretype PKCS12 -srcstorepass "$P12_PASSWORD" \
	-destkeystore NONE -deststoretype PKCS11 -deststorepass "$PIN" \
	-addprovider SunPKCS11 -providerArg "$DIR/sunpkcs11.cfg" 2>&1) || { echo "$out" >&2; exit 1; }
keytool -list -keystore NONE -storetype PKCS11 -storepass "$PIN" \
	-addprovider SunPKCS11 -providerArg "$DIR/sunpkcs11.cfg" | grep -i PrivateKeyEntry >/dev/null \
	|| { echo "the token holds no key entry" >&2; exit 1; }

echo "# SoftHSM2 token '$LABEL' in $DIR (user PIN $PIN, SO PIN $SO_PIN) holds the test signer."
echo "# Start the program with:"
echo "export SOFTHSM2_CONF=$SOFTHSM2_CONF"
echo "# configuration.properties: pkcs11.SoftHSM2=$LIB"
echo "# preferences: preferencias.radioCertType.active=1, dispositivo.criptografico=SoftHSM2; PIN $PIN"
