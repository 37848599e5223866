INSERT INTO Rol (idRol, nombre, descripcion) VALUES (1, 'Miembro', 'Miembro del grupo');
INSERT INTO Rol (idRol, nombre, descripcion) VALUES (2, 'Propietario', 'Propietario del grupo');
INSERT INTO Rol (idRol, nombre, descripcion) VALUES (3, 'Moderador', 'Moderador del grupo');
