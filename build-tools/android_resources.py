#!/usr/bin/env python3
"""Android part of the Maven build (phase generate-sources).

1. Puts each AAR's classes (classes.jar, libs/*.jar) into target/classes, so that
   kotlinc, javac and surefire all see them.
2. Copies each AAR's res/ folder and rewrites what Debian's aapt (v1, API 29
   framework) cannot read.
3. Links the app's res with them: R.java for the app, one small R class per
   library package, resources.ap_ and the properties that tell Robolectric where
   the manifest and resources are.

Usage: android_resources.py <project dir> <target dir> <framework-res.apk>
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

base, target, framework = sys.argv[1:4]
aars = os.path.join(target, 'aars')
work = os.path.join(target, 'aar')
classes = os.path.join(target, 'classes')
gen = os.path.join(target, 'generated-sources', 'r')
app_res = os.path.join(base, 'src', 'main', 'res')
manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
assets = os.path.join(base, 'src', 'main', 'assets')
MAX_API = 29


def public_framework():
    """Names of the framework's public resources, by type: {'attr': {...}, ...}."""
    out = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout
    names = {}
    for m in re.finditer(r'spec resource 0x[0-9a-f]+ android:(\w+)/(\S+): flags=0x([0-9a-f]+)', out):
        if int(m.group(3), 16) & 0x40000000:
            names.setdefault(m.group(1), set()).add(m.group(2))
    return names


def extract_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        inner = [n for n in z.namelist() if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]
        for n in inner:
            path = os.path.join(dest, os.path.basename(n))
            with open(path, 'wb') as f:
                f.write(z.read(n))
            with zipfile.ZipFile(path) as j:
                for e in j.namelist():
                    if e.endswith('/') or e.endswith('module-info.class') or e.startswith('META-INF/') and not e.endswith('.kotlin_module'):
                        continue
                    j.extract(e, classes)
        z.extractall(dest, [n for n in z.namelist() if n.startswith('res/') or n in ('R.txt', 'AndroidManifest.xml')])


def ref_ok(value, public):
    for t, n in re.findall(r'[@?]android:(?:(\w+)/)?([\w.]+)', value):
        if n not in public.get(t or 'attr', set()):
            return False
    return True


def fix_values(text, public, macros, seen_android_attrs):
    text = re.sub(r'<id\s+name=', '<item type="id" name=', text)
    text = re.sub(r'<item type="id" name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro\s+name="[^"]+"\s*>[^<]*</macro>', '', text)
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([-\d.]+%)\s*</dimen>', r'<item type="dimen" name="\1">\2</item>', text)

    def item(m):
        name, value = m.group(1), m.group(2)
        if name.startswith('android:') and name[8:] not in public.get('attr', set()):
            return ''
        return m.group(0) if ref_ok(value, public) else ''
    text = re.sub(r'<item\s+name="([^"]+)"[^>]*>(.*?)</item>', item, text, flags=re.S)
    text = re.sub(r'<item\s+name="(android:[^"]+)"\s*/>', lambda m: m.group(0) if m.group(1)[8:] in public.get('attr', set()) else '', text)

    def styleable(m):
        body, names = m.group(2), set()

        def attr(a):
            name = a.group(1)
            if name in names:
                return ''
            names.add(name)
            if name.startswith('android:'):
                if name[8:] not in public.get('attr', set()):
                    new = 'android_' + name[8:]
                    names.add(new)
                    fmt = '' if new in seen_android_attrs else ' format="float"'
                    seen_android_attrs.add(new)
                    return '<attr name="%s"%s/>' % (new, fmt)
                return '<attr name="%s"/>' % name
            return a.group(0)
        body = re.sub(r'<attr\s[^>]*?name="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', attr, body, flags=re.S)
        return m.group(1) + body + m.group(3)
    text = re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', styleable, text, flags=re.S)

    def string(m):
        body = m.group(2)
        if 'formatted=' not in m.group(1) and len(re.findall(r'%(?!\d+\$)[-#+ 0,(]*\d*(?:\.\d+)?[a-zA-Z]', body)) > 1:
            return m.group(1)[:-1] + ' formatted="false">' + body + m.group(3)
        return m.group(0)
    text = re.sub(r'(<string\s[^>]*>)(.*?)(</string>)', string, text, flags=re.S)
    return text


def fix_xml(text, public, macros):
    text = text.replace('"@id/', '"@+id/')
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)

    def attr(m):
        if m.group(1) not in public.get('attr', set()) or not ref_ok(m.group(2), public):
            return ''
        return m.group(0)
    text = re.sub(r'\s+android:(\w+)="([^"]*)"', attr, text)
    return re.sub(r'\s+\w+:\w+="[@?]android:[^"]*"', lambda m: m.group(0) if ref_ok(m.group(0), public) else '', text)


def fix_res(src, dest, public, seen_android_attrs):
    macros = {}
    for root, _, files in os.walk(src):
        for f in files:
            if f.endswith('.xml') and os.path.basename(root).startswith('values'):
                t = open(os.path.join(root, f), encoding='utf-8').read()
                for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>([^<]*)</macro>', t):
                    macros[m.group(1)] = m.group(2).strip()
    for _ in range(3):
        for k, v in macros.items():
            macros[k] = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), v)
    for folder in os.listdir(src):
        v = re.search(r'-v(\d+)$', folder)
        if v and int(v.group(1)) > MAX_API:
            continue
        for f in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, f), os.path.join(dest, folder, f)
            os.makedirs(os.path.dirname(d), exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copyfile(s, d)
                continue
            t = open(s, encoding='utf-8').read()
            t = fix_values(t, public, macros, seen_android_attrs) if folder.startswith('values') else fix_xml(t, public, macros)
            open(d, 'w', encoding='utf-8').write(t)


def read_symbols(path):
    """R.txt lines keyed by (type, name)."""
    out = {}
    for line in open(path, encoding='utf-8'):
        parts = line.split(None, 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return out


def write_r(package, symbols, app):
    by_type = {}
    for (t, n) in symbols:
        if (t, n) in app:
            by_type.setdefault(t, []).append((n, app[(t, n)]))
    if not by_type:
        return
    lines = ['package %s;' % package, '', 'public final class R {']
    for t in sorted(by_type):
        lines.append('  public static final class %s {' % t)
        for n, (jt, value) in sorted(by_type[t]):
            lines.append('    public static %s %s = %s;' % (jt, n, value))
        lines.append('  }')
    lines.append('}')
    d = os.path.join(gen, *package.split('.'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w', encoding='utf-8').write('\n'.join(lines) + '\n')


def main():
    public = public_framework()
    shutil.rmtree(work, ignore_errors=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(classes, exist_ok=True)
    libs, seen_android_attrs = [], set()
    for aar in sorted(os.listdir(aars)):
        dest = os.path.join(work, aar[:-4])
        os.makedirs(dest)
        extract_classes(os.path.join(aars, aar), dest)
        package = None
        if os.path.exists(os.path.join(dest, 'AndroidManifest.xml')):
            m = re.search(r'package="([^"]+)"', open(os.path.join(dest, 'AndroidManifest.xml'), encoding='utf-8').read())
            package = m and m.group(1)
        res = os.path.join(dest, 'res')
        if os.path.isdir(res) and os.listdir(res):
            fix_res(res, os.path.join(dest, 'res-fixed'), public, seen_android_attrs)
        libs.append((dest, package))
    symbols = os.path.join(target, 'aapt')
    os.makedirs(symbols, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', framework, '-J', gen, '--output-text-symbols', symbols,
           '-F', os.path.join(target, 'resources.ap_')]
    if os.path.isdir(app_res):
        cmd += ['-S', app_res]
    cmd += sum([['-S', os.path.join(d, 'res-fixed')] for d, _ in libs if os.path.isdir(os.path.join(d, 'res-fixed'))], [])
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit(r.returncode)
    app = read_symbols(os.path.join(symbols, 'R.txt'))
    app_package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
    packages = {}
    for d, package in libs:
        if package and package != app_package and os.path.exists(os.path.join(d, 'R.txt')):
            packages.setdefault(package, {}).update(read_symbols(os.path.join(d, 'R.txt')))
    for package, syms in packages.items():
        write_r(package, syms, app)
    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.abspath(manifest))
        f.write('android_resource_apk=%s\n' % os.path.abspath(os.path.join(target, 'resources.ap_')))
        f.write('android_custom_package=%s\n' % app_package)


main()
