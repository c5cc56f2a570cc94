#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): puts the AARs' classes on the class path
# (target/aar-classes for kotlinc, target/classes for javac and the tests, Robolectric's own AARs
# to target/test-classes), makes the
# R classes and the resource apk with Debian's aapt, and writes Robolectric's test_config.properties.
set -euo pipefail
framework=$1
t=target
mkdir -p $t/classes $t/aar-classes $t/generated-sources/r $t/test-classes/com/android/tools
res=() pkgs=com.youle.chat:com.hyphenate.easeui
for aar in $t/aars/*.aar; do
    a=${aar%.aar}
    [ -d $a ] || unzip -qo $aar -d $a
    [ -f $a/classes.jar ] && unzip -qo $a/classes.jar -d $t/aar-classes
    for j in $a/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $t/aar-classes; done
    [ -d $a/res ] && res+=(-S $a/res)
    pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $a/AndroidManifest.xml | head -1)
done
for aar in $t/test-aars/*.aar; do
    if [ ! -f $t/aars/${aar##*/} ]; then
        unzip -p $aar classes.jar > $t/test.jar
        unzip -qo $t/test.jar -d $t/test-classes
    fi
done
# kotlinc does not read its own output folder, so the AAR classes stay in a folder of their own too
cp -r $t/aar-classes/. $t/classes/
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I "$framework" -J $t/generated-sources/r -F $t/app.ap_ --extra-packages "$pkgs"
cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$t/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.sytatro.quanliao
EOF
