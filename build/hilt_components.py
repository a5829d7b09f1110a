#!/usr/bin/env python3
"""Rewrites the app's entries in the module and entry-point lists of src/main/java/app/ui/HiltComponents.java
from the tree: every @Module and (Generated)EntryPoint with @InstallIn(X.class) goes to component X.
Left out: files on excluded-sources.txt, files that name an app class which is excluded or declared nowhere, and
the names in build/hilt-drop.txt (one a line, # comments). With --log <maven log>, the entry points and modules
that Dagger names in a [Dagger/...] error of that log are added to build/hilt-drop.txt first (exit code 3 if any).
Run before each compile round: python3 build/hilt_components.py [--log <last maven log>] [--exclude FILE: instead
of excluded-sources.txt] [--all: no excluded files] [--out FILE: write there instead]"""
import os, re, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
HC = os.path.join(SRC, 'app/ui/HiltComponents.java')
DROP = os.path.join(ROOT, 'build/hilt-drop.txt')
COMPONENTS = ['SingletonComponent', 'ActivityRetainedComponent', 'ServiceComponent', 'ActivityComponent',
              'ViewModelComponent', 'FragmentComponent', 'ViewComponent', 'ViewWithFragmentComponent']

def read(p):
    return open(p, encoding='utf-8', errors='replace').read()

def uncomment(s):
    return re.sub(r'//[^\n]*', '', re.sub(r'/\*.*?\*/', '', s, flags=re.S))

drop, added = set(), set()
if os.path.exists(DROP):
    drop = {l.strip() for l in open(DROP) if l.strip() and not l.startswith('#')}
if '--log' in sys.argv:  # Dagger errors: drop the class of the last entry point / module each error names
    new = set()
    for m in re.finditer(r'\[Dagger/\w+\].*?(?=\n\[(?:ERROR|INFO|WARNING)\] (?!\s)|\n\S+\.java:\d+: |\Z)', read(sys.argv[sys.argv.index('--log') + 1]), re.S):
        # the "Note: A similar binding is provided" list names providers, not requesters
        text = re.sub(r'Note: A similar binding is provided.*?(?=\n\s*\n|\n\[ERROR\]\s*\n|\Z)', '', m.group(0), flags=re.S)
        last, _, others = text.partition('The following other entry points')
        pat = r'\b((?:[a-z]\w*\.)+[A-Z]\w*(?:\.[A-Z]\w*)*)\.\w+\('  # the requesting entry point's method
        app = lambda ns: [re.match(r'(?:[a-z]\w*\.)+[A-Z]\w*', n).group(0) for n in ns  # the top-level class
                          if not n.startswith(('dagger.', 'app.ui.HiltComponents'))]
        new |= set(app(re.findall(pat, last))[-1:] + app(re.findall(pat, others)))
    added = new - drop
    if added:
        with open(DROP, 'a') as f:
            f.write(''.join(n + '\n' for n in sorted(added)))
        print('hilt-drop.txt +', ', '.join(sorted(added)))
    drop |= new

EXCL = sys.argv[sys.argv.index('--exclude') + 1] if '--exclude' in sys.argv else os.path.join(ROOT, 'excluded-sources.txt')
excluded = set() if '--all' in sys.argv else {l.strip()[len('src/main/java/'):] for l in open(EXCL) if l.startswith('src/main/java/')}
files = []
for d, _, fs in os.walk(SRC):
    files += [os.path.relpath(os.path.join(d, f), SRC) for f in fs if f.endswith(('.java', '.kt'))]

# top-level classes of the tree: fqn -> True if some file declaring it is in the build
where, pkgs, source = {}, set(), {}
for f in files:
    s = read(os.path.join(SRC, f))
    m = re.search(r'^\s*package\s+([\w.]+)', s, re.M)
    pkg = m.group(1) if m else ''
    pkgs.add(pkg)
    names = re.findall(r'^(?:@[\w.]+(?:\([^()\n]*\))?\s+)*(?:(?:public|internal|private|abstract|open|sealed|data|enum|'
                       r'annotation|final|value|inline|fun)\s+)*(?:class|interface|object|@interface|enum|typealias)\s+(\w+)', s, re.M)
    if f.endswith('.java'):
        names.append(os.path.basename(f)[:-5])
    for n in names:
        fq = pkg + '.' + n if pkg else n
        where[fq] = where.get(fq, False) or f not in excluded
        source.setdefault(fq, f)

LIBS = ('android', 'java', 'kotlin', 'dagger', 'com.google', 'org.', 'io.', 'okhttp3', 'retrofit2', 'coil', 'com.squareup')
roots = {p.split('.')[0] for p in pkgs} - {'com', 'org', 'io', 'cn', 'net', 'jp', 'me', 'de', 'kotlin', 'kotlinx', 'android',
                                          'androidx', 'java', 'javax', 'dagger', 'coil', 'timber', 'okhttp3', 'retrofit2'}

def uses_excluded(s, pkg):
    if any(where.get(pkg + '.' + n) is False for n in set(re.findall(r'\b[A-Z]\w*', s))):  # same-package names
        return True
    known = ({'Object', 'String', 'Void', 'Boolean', 'Integer', 'Long', 'Class', 'Runnable'}
             | set(re.findall(r'^\s*import\s+[\w.]*?(\w+)\s*;', s, re.M)) | set(re.findall(r'\b(?:class|interface)\s+(\w+)', s)))
    if any(n not in known and pkg + '.' + n not in where for n in re.findall(r'(?<![\w.])([A-Z]\w*)\.class\b', s)):
        return True  # X.class of a class that neither the imports nor the package hold
    for imp in re.findall(r'^\s*import\s+([\w.]+)\s*;', s, re.M):
        parts = imp.split('.')
        for i in range(len(parts) - 1, 0, -1):
            if '.'.join(parts[:i + 1]) in where:
                if not where['.'.join(parts[:i + 1])]:
                    return True
                break
        else:  # an app package's class that no file declares
            if ('.'.join(parts[:-1]) in pkgs or parts[0] in roots) and not imp.startswith(LIBS):
                return True
    for fq in re.findall(r'\b((?:[a-z]\w*\.)+[A-Z]\w*)', s):  # inline qualified names
        if where.get(fq) is False:
            return True
    return False

def body_end(s, i):
    d = 0
    for j in range(i, len(s)):
        d += {'{': 1, '}': -1}.get(s[j], 0)
        if d == 0:
            return j
    return len(s)

found = {c: ([], []) for c in COMPONENTS}  # component -> (modules, entry points)
cands = []  # (component, kind, fq, text, package)
for f in files:
    if f in excluded or f == 'app/ui/HiltComponents.java':
        continue
    s = read(os.path.join(SRC, f))
    if 'InstallIn' not in s:
        continue
    s = re.sub(r'\{([^{}]*)\}(\s*\))', r'\1\2', uncomment(s))  # InstallIn({X.class}) -> InstallIn(X.class)
    s = re.sub(r'^(\s*import\s+[\w.]+)\s*$', r'\1;', s, flags=re.M).replace('::class', '.class')  # Kotlin
    pkg = re.search(r'^\s*package\s+([\w.]+)', s, re.M).group(1)
    if uses_excluded(s, pkg):
        continue
    decls = []
    for m in re.finditer(r'\b(?:class|interface)\s+(\w+)[^{;()]*\{', s):
        decls.append((m.start(), body_end(s, m.end() - 1), m.group(1)))
    for st, en, name in decls:
        pre = re.split(r'[;{}]', s[:st])[-1]  # the annotations and modifiers before the declaration
        inst = re.search(r'InstallIn\s*\(([^)]*)\)', pre)
        if not inst:
            continue
        outer = [n for a, b, n in sorted(decls) if a < st and b > en]
        fq = '.'.join([pkg] + outer + [name])
        if fq in drop or (outer and '.'.join([pkg] + outer[:1]) in drop):
            continue
        kind = 0 if re.search(r'@(?:dagger\.)?Module\b', pre) else 1 if re.search(r'@[\w.]*EntryPoint\b', pre) else None
        if kind == 0 and f.endswith('.kt') and '@Provides' in s[st:en]:
            print('skipped Kotlin module with @Provides (javac makes no factories for it):', fq)
            continue
        comps = re.findall(r'(\w+)\.class', inst.group(1))
        if kind == 0 and 'HiltViewModelMap' in s[st:en]:  # a view model's key module / binds module, as Hilt places them
            comps = ['ActivityRetainedComponent' if 'KeySet' in s[st:en] else 'ViewModelComponent']
        for comp in comps:
            if kind is not None and comp in found:
                cands.append((comp, kind, fq, s, pkg))

# A qualified binding (@Dispatcher(IO) ...) that no module in the build provides: leave out what needs it,
# as Dagger would name them one at a time.
QUAL = re.compile(r'@(Dispatcher|ScopeQualifier)\s*\(([^)]*)\)')
quals = lambda t: {m.group(1) + ':' + re.findall(r'\w+', m.group(2))[-1] for m in QUAL.finditer(t) if re.findall(r'\w+', m.group(2))}
provided = set().union(*[quals(t) for _, k, _, t, _ in cands if k == 0])
def needs(t, pkg):
    names = {pkg + '.' + n for n in re.findall(r'\b[A-Z]\w*', t)} | set(re.findall(r'^\s*import\s+([\w.]+)\s*;', t, re.M))
    q = quals(t)
    for fq in names:
        if fq in source and where.get(fq):
            q |= quals(read(os.path.join(SRC, source[fq])))
    return q
for comp, kind, fq, t, pkg in cands:
    if not needs(t, pkg) - provided:
        found[comp][kind].append(fq)

hc = read(HC)

def is_app(name):  # the tree's names are qualified (package first); other names are Hilt's or app.ui's own
    if name[0].islower():
        return not name.startswith('dagger.')
    return ('app.ui.' + name.split('.')[0]) in where

def rewrite(comp, hc):
    m = re.search(r'(@(?:Sub)?[Cc]omponent)(\((?:[^()]|\([^()]*\))*\))?(\s*@\w+\s*public abstract static class ' + comp +
                  r' implements )([^{]*?)(\s*\{)', hc)
    if not m:
        sys.exit('HiltComponents.java: component %s not found' % comp)
    mods = re.findall(r'([\w.]+)\.class', m.group(2) or '')
    mods = sorted(set(found[comp][0])) + [x for x in mods if not is_app(x)]
    impl = [x.strip() for x in m.group(4).split(',')]
    impl = sorted(set(found[comp][1])) + [x for x in impl if not is_app(x)]
    ann = m.group(1)
    if len(mods) == 1:
        ann += '(\n      modules = %s.class\n  )' % mods[0]
    elif mods:
        ann += '(\n      modules = {\n' + ',\n'.join('          %s.class' % x for x in mods) + '\n      }\n  )'
    lines, cur = [], ''
    for x in impl:
        if cur and len(cur) + len(x) > 100:
            lines.append(cur.rstrip())
            cur = '      '
        cur += x + ', '
    return hc[:m.start()] + ann + m.group(3) + '\n'.join(lines + [cur.rstrip(', ')]) + m.group(5) + hc[m.end():]

for comp in COMPONENTS:
    hc = rewrite(comp, hc)
out = sys.argv[sys.argv.index('--out') + 1] if '--out' in sys.argv else HC
if out != HC and 'app/ui/HiltComponents.java' in excluded:
    sys.exit(0)  # the component itself is left out: nothing to write
if hc != read(out if os.path.exists(out) else HC):
    open(out, 'w').write(hc)
print(' '.join('%s %d+%d' % (c, len(set(found[c][0])), len(set(found[c][1]))) for c in COMPONENTS))
sys.exit(3 if '--log' in sys.argv and added else 0)  # 3: Dagger errors were named; compile again
