#!/usr/bin/env python3
"""Recomputes pom.xml's out-list: the files of src/main/java that do not compile yet.

Compiles with Maven, takes every file that Kotlin or javac reports an error in out of the build,
and repeats until the build compiles. Files given with --keep-out stay out. Run from the project's
root: python3 tools/outlist.py [--from-scratch]. With --from-scratch every file starts in the build;
otherwise the current out-list is the start, and only files that now compile come back in when
--from-scratch is given, so run with it after a change that makes files compile.
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
POM = os.path.join(ROOT, 'pom.xml')
BEGIN, END = '<!-- OUT-LIST-BEGIN -->', '<!-- OUT-LIST-END -->'
IND = ' ' * 20
# Kept out for good (the README says why): the first commit's R classes, copies of what aapt
# generates; two continuation classes, copies of what kotlinc generates for suspend functions;
# library internals that R8 had merged into AppUtils.
ALWAYS = [r'(^|/)R(\$\w+)?\.java$', r'^app/vip/model/(SaveRecord|UploadDealWithResults)Continuation\.java$',
          r'^app/check/util/MergedLibraryInternals\.java$']

def all_files():
    out = []
    for d, _, fs in os.walk(SRC):
        for f in fs:
            if f.endswith(('.java', '.kt')):
                out.append(os.path.relpath(os.path.join(d, f), SRC))
    return sorted(out)

def compress(files, out):
    """Ant patterns: a folder whose files are all out is one folder/** line."""
    out = set(out)
    tree = {}
    for f in files:
        parts = f.split('/')
        for i in range(len(parts)):
            tree.setdefault('/'.join(parts[:i]), []).append(f)
    pats, done = [], set()
    for d in sorted(tree, key=lambda x: (x.count('/'), x)):
        if d == '' or any(d.startswith(p + '/') for p in done):
            continue
        fs = tree[d]
        if all(f in out for f in fs):
            done.add(d); pats.append(d + '/**')
    for f in sorted(out):
        if not any(f.startswith(p + '/') for p in done):
            pats.append(f)
    return sorted(pats)

def write(pats):
    pom = open(POM).read()
    a, b = pom.index(BEGIN) + len(BEGIN), pom.index(END)
    body = ''.join(f'\n{IND}<exclude>{p}</exclude>' for p in pats)
    open(POM, 'w').write(pom[:a] + body + '\n' + IND + pom[b:])

def strip(src):
    """The code without comments and string literals."""
    return re.sub(r'//[^\n]*|/\*.*?\*/|"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])*\'', ' ', src, flags=re.S)

def dependents(files):
    """For each file, the files that name a type or Kotlin facade declared in it."""
    info = {}
    for f in files:
        code = strip(open(os.path.join(SRC, f), encoding='utf-8', errors='replace').read())
        m = re.search(r'^\s*package\s+([\w.]+)', code, re.M)
        pkg = m.group(1) if m else ''
        names = set(re.findall(r'\b(?:class|interface|enum|object)\s+(\w+)', code))
        names |= set(re.findall(r'^(?:\w+\s+)*fun\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?(\w+)\s*\(', code, re.M))
        names.add(os.path.basename(f).split('.')[0])
        if f.endswith('.kt'):
            names.add(os.path.basename(f)[:-3] + 'Kt')
        imports = set(re.findall(r'^\s*import\s+([\w.]+)', code, re.M))
        words = set(re.findall(r'\b\w+\b', code))
        info[f] = (pkg, names, imports, words)
    by_name = {}
    for f, (pkg, names, _, _) in info.items():
        for n in names:
            by_name.setdefault(n, []).append((f, pkg))
    deps = {f: set() for f in files}
    for f, (pkg, _, imports, words) in info.items():
        for w in words:
            for g, gpkg in by_name.get(w, ()):
                if g != f and (gpkg == pkg or gpkg + '.' + w in imports or gpkg in imports
                               or any(i.startswith(gpkg + '.' + w + '.') for i in imports)):
                    deps[g].add(f)
    return deps

def closure(bad, deps):
    todo, seen = list(bad), set(bad)
    while todo:
        for g in deps.get(todo.pop(), ()):
            if g not in seen:
                seen.add(g); todo.append(g)
    return seen

def errors():
    r = subprocess.run(['mvn', '-B', '-o', 'compile'], cwd=ROOT, capture_output=True, text=True,
                       env=dict(os.environ, MAVEN_OPTS='-Xmx4g'))
    log = r.stdout + r.stderr
    bad = set()
    errs = '\n'.join(l for l in log.splitlines() if '[ERROR]' in l)
    for m in re.finditer(r'(?:file://)?' + re.escape(os.path.join(ROOT, 'target/src-in/')) + r'([^:\s]+\.(?:java|kt))', errs):
        bad.add(m.group(1))
    if r.returncode and not bad:
        sys.exit('outlist: the build fails with no file to take out:\n' + log[-3000:])
    return bad

def main():
    files = all_files()
    if '--from-scratch' in sys.argv:
        out = set(f for f in files if any(re.search(p, f) for p in ALWAYS))
    else:
        pom = open(POM).read()
        cur = re.findall(r'<exclude>([^<]+)</exclude>', pom[pom.index(BEGIN):pom.index(END)])
        out = set(f for f in files if any(f == p or (p.endswith('/**') and f.startswith(p[:-2])) for p in cur))
    deps = dependents(files)
    # The R copies are replaced by the generated R, so their users are not taken out with them.
    out = closure(set(f for f in out if not any(re.search(p, f) for p in ALWAYS)), deps) | out
    while True:
        write(compress(files, out))
        bad = errors() - out
        stub = [b for b in bad if b not in files]
        if stub:
            sys.exit('outlist: errors outside src/main/java: ' + ', '.join(sorted(stub)))
        print(f'outlist: {len(out)} out, {len(bad)} more', flush=True)
        if not bad:
            break
        out |= closure(bad, deps)
    print(f'outlist: {len(files) - len(out)} of {len(files)} files in the build')

if __name__ == "__main__":
    main()
