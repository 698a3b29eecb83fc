#!/usr/bin/env bash
# Starts ARME in the current folder: installs what is missing (PostgreSQL, Maven, Java, Xvfb),
# creates the role and database arme (password arme) and a connections.txt pointing at them when
# missing, builds, starts a local GreenMail SMTP server where application.properties points, and
# runs the program (under Xvfb when there is no screen). Usage: bash run.sh [program arguments]
set -euo pipefail
raiz="$(cd "$(dirname "$0")" && pwd)"

pacotes=()
command -v pg_ctlcluster >/dev/null || pacotes+=(postgresql)
command -v mvn >/dev/null || pacotes+=(maven)
command -v java >/dev/null || pacotes+=(openjdk-17-jdk)
[ -n "${DISPLAY:-}" ] || command -v Xvfb >/dev/null || pacotes+=(xvfb)
if [ ${#pacotes[@]} -gt 0 ]; then
  apt-get update -q
  DEBIAN_FRONTEND=noninteractive apt-get install -y -q "${pacotes[@]}"
fi

# PostgreSQL on localhost:5432 with the role and database arme.
cluster=$(pg_lsclusters -h | awk 'NR==1 {print $1" "$2}')
[ -n "$cluster" ] || { cluster="$(ls /usr/lib/postgresql | sort -V | tail -1) main"; pg_createcluster $cluster; }
pg_ctlcluster $cluster start 2>/dev/null || true
until pg_isready -q -h localhost; do sleep 1; done
sql() { su postgres -c "psql -qtAc \"$1\""; }
sql "SELECT 1 FROM pg_roles WHERE rolname='arme'" | grep -q 1 || sql "CREATE ROLE arme LOGIN PASSWORD 'arme'"
sql "SELECT 1 FROM pg_database WHERE datname='arme'" | grep -q 1 || su postgres -c "createdb -O arme arme"
[ -f connections.txt ] || printf '1\nLocal\nlocalhost\narme\narme\narme\ntrue\n' > connections.txt

(cd "$raiz" && mvn -B -q -Dmaven.test.skip=true package)

greenmail="" xvfb=""
trap 'kill $greenmail $xvfb 2>/dev/null || true' EXIT
# GreenMail receives what the program sends; target/greenmail.log shows each message.
porta=$(sed -n 's/^spring.mail.port=//p' "$raiz/src/main/resources/application.properties")
if ! (exec 3<>"/dev/tcp/127.0.0.1/$porta") 2>/dev/null; then
  (cd "$raiz" && mvn -B -q dependency:copy -Dartifact=com.icegreen:greenmail-standalone:1.6.15 -DoutputDirectory=target/greenmail)
  java -Dgreenmail.smtp.hostname=127.0.0.1 -Dgreenmail.smtp.port="$porta" -Dgreenmail.auth.disabled -Dgreenmail.verbose \
    -jar "$raiz/target/greenmail/greenmail-standalone-1.6.15.jar" > "$raiz/target/greenmail.log" 2>&1 &
  greenmail=$!
fi

if [ -z "${DISPLAY:-}" ]; then
  n=90
  while [ -e "/tmp/.X$n-lock" ]; do n=$((n + 1)); done
  Xvfb ":$n" -screen 0 1280x1024x24 >/dev/null 2>&1 &
  xvfb=$!
  export DISPLAY=":$n"
  sleep 2
  echo "No screen here: the windows are on Xvfb, DISPLAY=:$n"
fi

# The program is written for its users' desktops: Brazilian Portuguese, São Paulo time.
java -Duser.language=pt -Duser.country=BR -Duser.timezone=America/Sao_Paulo -jar "$raiz/target/arme-1.0.0.jar" "$@"
