#!/usr/bin/env python3
"""Finds the files of src/main/java that don't compile yet and writes their list to left-out.txt.

Run from the project's root after `mvn generate-sources` (which unpacks the libraries, runs aapt
and writes target/classes.classpath through tools/kotlinc.sh on a first `mvn compile`).
It compiles the sources that are not left out with kotlinc and javac, leaves out each file that
has an error, and repeats until everything left in compiles. Files already on the list are only
tried again with --retry.

--work DIR   keeps its copies and logs (fix-kotlin.log, fix-java.log) in DIR instead of target/,
             and writes the list to DIR/left-out.txt, so that several checks can run at once.
--once       one kotlinc pass over every file (and javac, against target/classes), to read the
             errors in the logs; writes no list.
"""
import fcntl, os, re, shutil, subprocess, sys, time

ROOT = os.getcwd()
SRC = 'src/main/java'
T = 'target'
R = f'{T}/generated-sources/r'
W = sys.argv[sys.argv.index('--work') + 1] if '--work' in sys.argv else T
SLOT = None


def slot():
    """At most three compilers at once on this machine."""
    global SLOT
    while SLOT is None:
        for i in range(3):
            f = open(f'/tmp/left-out-slot-{i}', 'w')
            try:
                fcntl.flock(f, fcntl.LOCK_EX | fcntl.LOCK_NB)
                SLOT = f
                break
            except OSError:
                f.close()
        else:
            time.sleep(2)



def all_files():
    out = []
    for d, _, fs in os.walk(SRC):
        out += [os.path.join(d, f) for f in fs if f.endswith(('.kt', '.java'))]
    return sorted(out)


def classpath():
    return open(f'{T}/classes.classpath').read().strip()


def stage(files):
    shutil.rmtree(f'{W}/fix-src', ignore_errors=True)
    for f in files:
        if not os.path.exists(f):
            continue
        dst = os.path.join(f'{W}/fix-src', os.path.relpath(f, SRC))
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        shutil.copy(f, dst)


def orig(path):
    path = os.path.relpath(path, ROOT) if os.path.isabs(path) else path
    if path.startswith(f'{W}/fix-src/'):
        return os.path.join(SRC, path[len(f'{W}/fix-src/'):])
    return None


def by_class(files):
    m = {}
    for f in files:
        if not os.path.exists(f):
            continue
        pkg = None
        for line in open(f, encoding='utf-8', errors='replace'):
            mm = re.match(r'\s*package\s+([\w.]+)', line)
            if mm:
                pkg = mm.group(1)
                break
        name = os.path.splitext(os.path.basename(f))[0]
        m[f'{pkg}.{name}'] = f
    return m


def kotlinc(files):
    out = f'{W}/fix-kotlin'
    shutil.rmtree(out, ignore_errors=True)
    p = f'{T}/kotlin-plugins'
    cmd = ['java', '-Xmx4g', '-cp', f'{T}/kotlinc/*', 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
           '-d', out, '-classpath', classpath(), '-jvm-target', '1.8', '-no-stdlib', '-no-reflect', '-nowarn',
           '-Xskip-metadata-version-check', '-Xnullability-annotations=@android.annotation:warn',
           f'-Xplugin={p}/kotlin-android-extensions.jar', f'-Xplugin={p}/kotlin-parcelize-compiler.jar',
           '-P', 'plugin:org.jetbrains.kotlin.android:package=com.elnetec.lite',
           '-P', f'plugin:org.jetbrains.kotlin.android:variant=main;{ROOT}/src/main/res',
           '-P', 'plugin:org.jetbrains.kotlin.android:features=views',
           f'{W}/fix-src', R] + (['stubs'] if os.path.isdir('stubs') else [])
    if not any(f.endswith('.kt') for f in files):
        return set(), out
    slot()
    r = subprocess.run(cmd, capture_output=True, text=True)
    log = r.stdout + r.stderr
    open(f'{W}/fix-kotlin.log', 'a').write(log)
    bad = set()
    for mm in re.finditer(r'^(\S+?\.(?:kt|java)):\d+:\d+: error:', log, re.M):
        o = orig(mm.group(1))
        if o: bad.add(o)
    classes = by_class(files)
    sup = re.search(r'supertypes of the following classes cannot be resolved.*?\n((?:    class .*\n)+)', log)
    if sup:
        for mm in re.finditer(r'class ([\w.]+),', sup.group(1)):
            name = mm.group(1)
            while name and name not in classes and '.' in name:
                name = name.rsplit('.', 1)[0]
            if name in classes: bad.add(classes[name])
    if r.returncode != 0 and not bad and '--once' not in sys.argv:
        print(log[-3000:])
        sys.exit('kotlinc failed without a file to leave out')
    return bad, out


def javac(files, kotlin_out):
    java = [os.path.join(f'{W}/fix-src', os.path.relpath(f, SRC)) for f in files if f.endswith('.java')]
    for d in [R] + (['stubs'] if os.path.isdir('stubs') else []):
        for dd, _, fs in os.walk(d):
            java += [os.path.join(dd, f) for f in fs if f.endswith('.java')]
    out = f'{W}/fix-java'
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    open(f'{W}/fix-java.args', 'w').write('\n'.join(java))
    slot()
    r = subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '100000', '-XDshould-stop.ifError=FLOW', '-source', '8', '-target', '8',
                        '-encoding', 'UTF-8', '-d', out, '-cp', kotlin_out + ':' + classpath(), f'@{W}/fix-java.args'],
                       capture_output=True, text=True)
    log = r.stdout + r.stderr
    open(f'{W}/fix-java.log', 'a').write(log)
    bad = set()
    for mm in re.finditer(r'^(\S+?\.java):\d+: error:', log, re.M):
        o = orig(mm.group(1))
        if o: bad.add(o)
    if r.returncode != 0 and not bad and '--once' not in sys.argv:
        print(log[-3000:])
        sys.exit('javac failed without a file to leave out')
    return bad


def main():
    os.makedirs(W, exist_ok=True)
    for l in ('fix-java.log', 'fix-kotlin.log'):
        open(f'{W}/{l}', 'w').close()
    everything = all_files()
    listed = set(l.strip() for l in open('left-out.txt') if l.strip()) if os.path.exists('left-out.txt') else set()
    keep = [f for f in everything if '--retry' in sys.argv or f not in listed]
    # A second copy such as A.2.java holds a public class A, which javac only takes from A.java
    keep = [f for f in keep if not re.search(r'\.\d+\.java$', f)]
    if '--once' in sys.argv:
        os.makedirs(W, exist_ok=True)
        everything = [f for f in everything if not re.search(r'\.\d+\.java$', f)]
        stage(everything)
        bad, kout = kotlinc(everything)
        print(f'kotlinc: {len(bad)} files with errors, see {W}/fix-kotlin.log', flush=True)
        # javac reads this pass's Kotlin output when it is whole, else the last build's
        bad = javac(everything, kout if not bad else f'{T}/classes')
        print(f'javac: {len(bad)} files with errors, see {W}/fix-java.log', flush=True)
        return
    while True:
        stage(keep)
        bad, kout = kotlinc(keep)
        print(f'kotlinc: {len(keep)} files in, {len(bad)} with errors', flush=True)
        if not bad:
            bad = javac(keep, kout)
            print(f'javac: {len(bad)} files with errors', flush=True)
            if not bad:
                break
        keep = [f for f in keep if f not in bad]
    left = sorted(set(everything) - set(keep))
    open('left-out.txt' if W == T else f'{W}/left-out.txt', 'w').write(''.join(f + '\n' for f in left))
    print(f'{len(everything) - len(left)} files compile, {len(left)} left out')


main()
