#!/usr/bin/env python3
"""The sources that are compiled: a copy of src/main/java into target/joined-src, less the files
that build/not-joined.txt lists (first-commit files whose screens are not joined to the program
yet; the list shrinks with every issue and ends empty).

A line "path: Name" of the list keeps the file but leaves out of its copy each statement that
names Name, a screen not in the build yet (with the statements that use a value it declares),
so that a joined screen keeps its calls to screens that join later.

Application_HiltComponents names every entry point and view model of the whole program; in the
copy, the names whose classes are not in the copy are left out of it, so that Dagger builds the
component of the joined part. Once the list is empty the copy equals src/main/java.
"""
import os, re, shutil, sys

BASE = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
SRC = os.path.join(BASE, 'src/main/java')
OUT = os.path.join(BASE, 'target/joined-src')
LIST = os.path.join(BASE, 'build/not-joined.txt')
COMPONENT = 'com/example/android/filemanager/Application_HiltComponents.java'

left_out, names_left_out = set(), {}
for line in open(LIST, encoding='utf-8'):
    line = line.strip()
    if line and not line.startswith('#'):
        path, _, name = line.partition(': ')
        if not os.path.exists(os.path.join(SRC, path)):
            sys.exit('build/not-joined.txt names a file that is not in src/main/java: ' + path)
        if name:
            names_left_out.setdefault(path, []).append(name)
        else:
            left_out.add(path)


def statement_end(lines, i):
    """index after the statement that starts on line i: its brackets closed, with the calls chained
    onto it on the lines after it (".also {", "?.let {")"""
    depth = 0
    while True:
        depth += sum(lines[i].count(c) for c in '({[') - sum(lines[i].count(c) for c in ')}]')
        i += 1
        if (depth <= 0 and not (i < len(lines) and lines[i].lstrip().startswith(('.', '?.')))) or i == len(lines):
            return i


def without_statements(text, name):
    lines, out, i, declared = text.split('\n'), [], 0, {}
    while i < len(lines):
        line = lines[i]
        if line.strip():  # a value is seen only in the block that declares it
            declared = {v: d for v, d in declared.items() if len(line) - len(line.lstrip()) >= d}
        word = re.search(r'\b%s\b' % name, line)
        used = any(re.match(r'\s*%s\.' % v, line) for v in declared)
        if word or used:
            m = re.match(r'(\s*)val (\w+) =', line)
            if m:
                declared[m.group(2)] = len(m.group(1))
            end = statement_end(lines, i)
            out += [''] * (end - i)  # keep the line numbers of the compiler's messages
            i = end
        else:
            out.append(line)
            i += 1
    return '\n'.join(out)

shutil.rmtree(OUT, ignore_errors=True)
for d, _, files in os.walk(SRC):
    for f in files:
        rel = os.path.relpath(os.path.join(d, f), SRC)
        if rel not in left_out:
            os.makedirs(os.path.join(OUT, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(SRC, rel), os.path.join(OUT, rel))


for path, names in names_left_out.items():
    copy = os.path.join(OUT, path)
    text = open(copy, encoding='utf-8').read()
    for name in names:
        text = without_statements(text, name)
    open(copy, 'w', encoding='utf-8').write(text)


def present(qualified):
    path = os.path.join(OUT, *qualified.split('.'))
    return os.path.exists(path + '.java') or os.path.exists(path + '.kt')


comp = os.path.join(OUT, COMPONENT)
text = open(comp, encoding='utf-8').read()
absent = [m.group(2) for m in re.finditer(r'^import (com\.example\.android\.filemanager\.[\w.]*?)\.(\w+);$', text, re.M)
          if not present(m.group(1) + '.' + m.group(2))]
for name in absent:
    text = re.sub(r'^import [\w.]+\.%s;\n' % name, '', text, flags=re.M)
    text = re.sub(r'^\s*%s\.\w+\.class,?\n' % name, '', text, flags=re.M)  # modules = { X.BindsModule.class, ... }
    text = re.sub(r'\b%s, ' % name, '', text)  # implements X, ...
    text = re.sub(r'modules = %s\.class\s*' % name, 'modules = {}', text)
text = re.sub(r',(\s*\n\s*\})', r'\1', text)  # a trailing comma left by the last module
open(comp, 'w', encoding='utf-8').write(text)
print('[joined_sources] %d files left out (build/not-joined.txt); component without %d names' % (len(left_out), len(absent)))
