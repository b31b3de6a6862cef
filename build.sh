#!/usr/bin/env bash
set -e
mvn -q test-compile
m=~/.m2/repository
awk '/class/{t=$5}/int/{printf "com.garmedor.education19042:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/garmedor/education19042/R.java > target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $m/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.ap_ target/res.zip
unzip -p $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar > target/monitor.jar
unzip -qo target/monitor.jar -d target/test-classes
mvn test
