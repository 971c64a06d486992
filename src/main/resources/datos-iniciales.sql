-- Rows a new database needs. SessionFactoryHelper runs this file once, in one transaction, when the
-- schema has just been created from the .hbm.xml mappings (no APLICACION row yet). One statement a line.
--
-- Unit types 0 to 6 without a syrador code: at start-up Syrador.actualizarTipoUnidad gives them
-- their code (0 and 6 "05", 5 "06", the rest their own number) and adds the types 07 to 35.
-- "N/A" and "Otras" are the two generic units that GestionUnidadesPanel refuses to delete.
INSERT INTO TIPO_UNIDAD (ID, TIMESTAMP, DESCRIPCION, SYRADOR) VALUES (0, CURRENT_TIMESTAMP, 'N/A', NULL);
INSERT INTO TIPO_UNIDAD (ID, TIMESTAMP, DESCRIPCION, SYRADOR) VALUES (1, CURRENT_TIMESTAMP, 'Unidades', NULL);
INSERT INTO TIPO_UNIDAD (ID, TIMESTAMP, DESCRIPCION, SYRADOR) VALUES (2, CURRENT_TIMESTAMP, 'Horas', NULL);
INSERT INTO TIPO_UNIDAD (ID, TIMESTAMP, DESCRIPCION, SYRADOR) VALUES (3, CURRENT_TIMESTAMP, 'Kilogramos', NULL);
INSERT INTO TIPO_UNIDAD (ID, TIMESTAMP, DESCRIPCION, SYRADOR) VALUES (4, CURRENT_TIMESTAMP, 'Litros', NULL);
INSERT INTO TIPO_UNIDAD (ID, TIMESTAMP, DESCRIPCION, SYRADOR) VALUES (5, CURRENT_TIMESTAMP, 'Cajas', NULL);
INSERT INTO TIPO_UNIDAD (ID, TIMESTAMP, DESCRIPCION, SYRADOR) VALUES (6, CURRENT_TIMESTAMP, 'Otras', NULL);
--
-- VAT rates with the ids ImpuestoHelper names: IVA_0 = 0, IVA_4 = 1, IVA_7 = 2, IVA_16 = 3. At start-up
-- Syrador.actualizarIVA adds 8, 18, 10 and 21 %, which take the next ids, 4 to 7 (IVA_8, IVA_18,
-- IVA_10, IVA_21).
INSERT INTO IMPUESTO (ID, TIMESTAMP, TIPO, PORCENTAJE) VALUES (0, CURRENT_TIMESTAMP, 'IVA', 0.00);
INSERT INTO IMPUESTO (ID, TIMESTAMP, TIPO, PORCENTAJE) VALUES (1, CURRENT_TIMESTAMP, 'IVA', 4.00);
INSERT INTO IMPUESTO (ID, TIMESTAMP, TIPO, PORCENTAJE) VALUES (2, CURRENT_TIMESTAMP, 'IVA', 7.00);
INSERT INTO IMPUESTO (ID, TIMESTAMP, TIPO, PORCENTAJE) VALUES (3, CURRENT_TIMESTAMP, 'IVA', 16.00);
--
-- The generic concept (ConceptoHelper.GENERIC_ID = 0) that imported lines use; it cannot be deleted.
INSERT INTO CONCEPTO (ID, TIMESTAMP, TIPO_UNIDAD_ID, IMPUESTO_ID, DESCRIPCION, DIVISA, PRECIO, RECARGO_EQUIVALENCIA_PERCENT) VALUES (0, CURRENT_TIMESTAMP, 0, 0, 'Concepto genérico', 0, 0, 0);
--
-- Last: the row whose presence tells SessionFactoryHelper that this file has been applied.
INSERT INTO APLICACION (ID, DB_VERSION) VALUES (1, 1);
