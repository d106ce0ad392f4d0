#!/bin/sh -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/libs
cd target
C=../node_modules/@capacitor/android/capacitor/src/main
for a in libs/*.aar; do
  unzip -qo $a -d ${a%.aar}
  unzip -qo ${a%.aar}/classes.jar -d classes
done
sed -i 's/<id name=/<item type="id" name=/' libs/*/res/values/values.xml
P=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' libs/*/AndroidManifest.xml | paste -sd:)
mkdir -p gen
aapt package -f -m -J gen -F res.apk -M ../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk -S $C/res $(printf ' -S %s' libs/*/res) --auto-add-overlay -A ../src/main/assets -A $C/assets --custom-package com.getcapacitor.android --extra-packages $P
javac -nowarn --release 17 -d classes -cp "classes:libs/*" $(find $C/java gen -name '*.java')
cd ..
mvn test
