# Packages src/main/res with R.java's ids into target/app.apk. $1: android-all jar, $2: monitor aar
set -e
mkdir -p target; cd target
awk '/class [a-z]/{t=$5}/ int /{sub(";","",$6);print "com.pelratix.ocorrencias:"t"/"$4" = "$6}' ../src/main/java/com/pelratix/ocorrencias/R.java >ids.txt
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -o app.apk -I "$1" --manifest ../src/main/AndroidManifest.xml --stable-ids ids.txt res.zip
unzip -oq "$2" classes.jar -d monitor
