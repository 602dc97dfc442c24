#!/bin/bash
# Builds the app and runs its tests.
set -e
npm ci
C=node_modules/@capacitor/android/capacitor/src/main
P=com.getcapacitor.android
rm -rf target
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
mkdir -p target/res target/aar
aapt2 compile --dir $C/res -o target/res/c.zip
for a in target/lib/*.aar; do
  d=target/aar/$(basename $a .aar)
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip
  P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
aapt2 link --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml -A src/main/assets -A $C/assets \
  $(printf -- '-R %s ' target/*/*.zip) --java target/gen \
  --custom-package ${P%%:*} --extra-packages ${P#*:} -o target/app.ap_
javac -nowarn -cp 'target/lib/*:target/classes' -d target/classes $(find $C/java target/gen -name '*.java')
mvn -B test
