#!/usr/bin/env python3
"""Steps Maven can't do for an Android build; run before mvn (README, .ci/run). Idempotent.

1. AARs: Maven puts no AAR on a class path. Strip <type>aar</type> from cached POMs, list the dependency tree, and for
   each node whose POM packages an AAR write its classes.jar (+ libs/*.jar) as <a>-<v>.jar in the local repository.
   Repeat until nothing changes.
2. Resources: compile each runtime AAR's res/ and src/main/res with Debian's aapt2, link them against android-all 14
   into target/resources.ap_, and write the R classes (the app's and the libraries') to target/generated-sources/r.
   target/test-config/com/android/tools/test_config.properties tells Robolectric where they are.
"""
import os, re, shutil, subprocess, sys, tempfile, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
REPO = os.path.expanduser(os.environ.get('M2_REPO', '~/.m2/repository'))
TARGET = os.path.join(ROOT, 'target')
MVN = ['mvn', '-B', '-q'] + (['-o'] if os.environ.get('MVN_OFFLINE') else [])
ANDROID_ALL_14 = ('org.robolectric', 'android-all', '14-robolectric-10818077')
APP_PACKAGE = 'com.melmezo.sm'


def run(cmd, **kw):
    r = subprocess.run(cmd, cwd=kw.pop('cwd', ROOT), capture_output=True, text=True, **kw)
    if r.returncode:
        sys.exit('failed: %s\n%s\n%s' % (' '.join(cmd), r.stdout[-4000:], r.stderr[-4000:]))
    return r.stdout


def artifact_dir(g, a, v):
    return os.path.join(REPO, *g.split('.'), a, v)


def strip_aar_types():
    for d, _, files in os.walk(REPO):
        for f in files:
            if f.endswith('.pom'):
                p = os.path.join(d, f)
                with open(p, encoding='utf-8', errors='replace') as fh:
                    text = fh.read()
                if '<type>aar</type>' in text:
                    with open(p, 'w', encoding='utf-8') as fh:
                        fh.write(text.replace('<type>aar</type>', ''))


def tree_nodes():
    out = os.path.join(TARGET, 'deps.txt')
    cmd = MVN + ['org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree', '-DoutputFile=' + out]
    for _ in range(8):  # each failed try fetches more POMs, whose aar types are then stripped
        if subprocess.run(cmd, cwd=ROOT, capture_output=True).returncode == 0:
            break
        strip_aar_types()
    else:
        run(cmd)
    nodes = []
    for line in open(out):
        m = re.search(r'([\w.\-]+):([\w.\-]+):([\w]+):(?:[\w.\-]+:)?([\w.\-]+):(compile|runtime|provided|test|system)', line)
        if m:
            nodes.append((m.group(1), m.group(2), m.group(4), m.group(5)))
    return nodes


def is_aar(g, a, v):
    pom = os.path.join(artifact_dir(g, a, v), '%s-%s.pom' % (a, v))
    return os.path.exists(pom) and '<packaging>aar</packaging>' in open(pom, encoding='utf-8', errors='replace').read()


def fetch_aars(coords):
    deps = ''.join('<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>aar</type>'
                   '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
                   '</dependency>' % c for c in coords)
    tmp = tempfile.mkdtemp()
    with open(os.path.join(tmp, 'pom.xml'), 'w') as fh:
        fh.write('<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>aars</artifactId>'
                 '<version>1</version><dependencies>%s</dependencies></project>' % deps)
    run(MVN + ['org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve'], cwd=tmp)
    shutil.rmtree(tmp)


def write_jar(g, a, v):
    d = artifact_dir(g, a, v)
    aar = os.path.join(d, '%s-%s.aar' % (a, v))
    jar = os.path.join(d, '%s-%s.jar' % (a, v))
    seen = set()
    with zipfile.ZipFile(aar) as z, zipfile.ZipFile(jar + '.tmp', 'w', zipfile.ZIP_DEFLATED) as out:
        inner = [n for n in z.namelist() if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]
        for n in inner:
            with tempfile.TemporaryFile() as t:
                t.write(z.read(n))
                t.seek(0)
                with zipfile.ZipFile(t) as cj:
                    for e in cj.namelist():
                        if e not in seen:
                            seen.add(e)
                            out.writestr(e, cj.read(e))
    os.replace(jar + '.tmp', jar)


def aar_step():
    strip_aar_types()
    for _ in range(10):
        todo = sorted({(g, a, v) for g, a, v, _ in tree_nodes() if is_aar(g, a, v)
                       and not os.path.exists(os.path.join(artifact_dir(g, a, v), '%s-%s.jar' % (a, v)))})
        if not todo:
            return
        print('AARs: %d to unpack' % len(todo))
        missing = {(g, a): (g, a, v) for g, a, v in todo
                   if not os.path.exists(os.path.join(artifact_dir(g, a, v), '%s-%s.aar' % (a, v)))}
        if missing:  # one version of each artifact a round: a POM keeps only one
            fetch_aars(sorted(missing.values()))
        for c in todo:
            if os.path.exists(os.path.join(artifact_dir(*c), '%s-%s.aar' % c[1:])):
                write_jar(*c)
        strip_aar_types()
    sys.exit('AAR step did not settle')


def resources_step():
    nodes = [n for n in tree_nodes() if n[3] in ('compile', 'runtime')]
    work = os.path.join(TARGET, 'res-work')
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(work)
    android_all = os.path.join(artifact_dir(*ANDROID_ALL_14), '%s-%s.jar' % ANDROID_ALL_14[1:])
    if not os.path.exists(android_all):
        run(MVN + ['org.apache.maven.plugins:maven-dependency-plugin:3.8.1:get',
                   '-Dartifact=%s:%s:%s' % ANDROID_ALL_14, '-Dtransitive=false'])
    zips, packages = [], []
    for g, a, v, _ in nodes:
        aar = os.path.join(artifact_dir(g, a, v), '%s-%s.aar' % (a, v))
        if not os.path.exists(aar):
            continue
        d = os.path.join(work, '%s_%s' % (g, a))
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            manifest = z.read('AndroidManifest.xml').decode('utf-8', 'replace')
            pkg = re.search(r'package="([^"]+)"', manifest)
            if pkg and pkg.group(1) != APP_PACKAGE:
                packages.append(pkg.group(1))
            res = [n for n in names if n.startswith('res/') and not n.endswith('/')]
            if not res:
                continue
            for n in res:
                p = os.path.join(d, n)
                os.makedirs(os.path.dirname(p), exist_ok=True)
                data = z.read(n)
                if n.endswith('.xml'):
                    data = inline_macros(data, z, names)
                    if data is None:
                        continue
                with open(p, 'wb') as fh:
                    fh.write(data)
        out = os.path.join(work, '%s_%s.zip' % (g, a))
        run(['aapt2', 'compile', '--dir', os.path.join(d, 'res'), '-o', out])
        zips.append(out)
    app = os.path.join(work, 'app.zip')
    run(['aapt2', 'compile', '--dir', os.path.join(ROOT, 'src/main/res'), '-o', app])
    rdir = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    ap = os.path.join(TARGET, 'resources.ap_')
    cmd = ['aapt2', 'link', '-I', android_all, '--manifest', os.path.join(ROOT, 'src/main/AndroidManifest.xml'),
           '--auto-add-overlay', '--java', rdir, '-o', ap,
           '--warn-manifest-validation']  # Debian's aapt2 (API 29) does not know <queries> (API 30)
    if packages:
        cmd += ['--extra-packages', ':'.join(sorted(set(packages)))]
    for z in zips + [app]:
        cmd += ['-R', z]
    run(cmd)
    cfg = os.path.join(TARGET, 'test-config', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as fh:
        fh.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n'
                 % (ap, os.path.join(ROOT, 'src/main/AndroidManifest.xml'), APP_PACKAGE))
    print('resources: %d library res folders linked' % len(zips))


MACROS = {}


def inline_macros(data, z, names):
    """Debian's aapt2 can't read <macro>: drop macro definitions and write each @macro/NAME in its place."""
    text = data.decode('utf-8')
    if '<macro ' in text:
        for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S):
            MACROS[m.group(1)] = m.group(2).strip()
        text = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', text, flags=re.S)
    if '@macro/' in text:
        if not MACROS:
            for n in names:
                if n.startswith('res/values') and n.endswith('.xml'):
                    for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', z.read(n).decode('utf-8'), re.S):
                        MACROS[m.group(1)] = m.group(2).strip()
        text = re.sub(r'@macro/([\w.]+)', lambda m: MACROS.get(m.group(1), m.group(0)), text)
    return text.encode('utf-8')


if __name__ == '__main__':
    os.makedirs(TARGET, exist_ok=True)
    shutil.rmtree(os.path.join(TARGET, 'src-main'), ignore_errors=True)  # the copy step never drops a file left out later
    steps = sys.argv[1:] or ['aar', 'res']
    if 'aar' in steps:
        aar_step()
    if 'res' in steps:
        resources_step()
