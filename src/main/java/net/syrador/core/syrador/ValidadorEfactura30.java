/*
 * Checks one Syrador 3.0 document, already parsed as a DOM, in a single pass through valid, which
 * throws on the first broken rule and otherwise returns normally. Header rules come first:
 * modality against invoice count, issuer type against third-party data, and which form of the
 * batch totals to use. Party rules follow, on person type and Spanish addresses. A loop over each
 * Invoice then recomputes line costs, discounts, charges, gross amounts, tax quotas and the chain
 * of invoice totals, and a last pass sums per-invoice totals against the batch totals read at the
 * start. Amounts are doubles compared through redondeo (round to cents) and esIgual (tolerance in
 * cents), while some rules use exact Double.compare.
 */
package net.syrador.core.syrador;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Checks a Syrador 3.0 document, already parsed as a DOM, for consistency of its header, parties
 * and amounts. It returns nothing on success. The first rule that fails throws an Exception with a
 * Spanish message, which includes the expected amount for arithmetic rules.
 */
public class ValidadorEfactura30 {

	/**
	 * Works top-down over the document and keeps no state outside its locals, so one instance can
	 * check several documents in turn. Every getElementsByTagName call searches all descendants in
	 * document order, so item(0) is the first match at any depth, not only a direct child. Every
	 * text value is read with getFirstChild().getNodeValue(), so an empty or missing required
	 * element ends in NullPointerException rather than in one of the Spanish messages.
	 */
	public void valid(Document doc) throws Exception {

        // The root is looked up by namespace, so the document must have been parsed
        // namespace-aware. Otherwise no element matches, syrador is null, and the next lookup
        // throws NullPointerException. All later lookups use plain tag names without a namespace.
        Element syrador = (Element) doc
                .getElementsByTagNameNS(
                        "http://www.syrador.es/Syrador/2007/v3.0/Syrador",
                        "Syrador").item(0);
        // FileHeader, Parties and Invoices are each the first match under the root. If one is
        // absent, the variable is null and the first call made on it throws NullPointerException.
        Element fileHeader = (Element) syrador.getElementsByTagName(
                "FileHeader").item(0);
        Element parties = (Element) syrador.getElementsByTagName("Parties")
                .item(0);
        Element invoices = (Element) syrador.getElementsByTagName("Invoices")
                .item(0);
        // Filled only when the header holds a ThirdParty block for a TE issuer; only the checks
        // below read it.
        Element thirdParty = null;
        // Filled only when FactoringAssignmentData is present.
        Element factoring = null;
        // Batch is searched inside FileHeader and holds the currency and the three batch totals
        // compared at the end.
        Element batch = (Element) fileHeader.getElementsByTagName("Batch")
                .item(0);
        // SellerParty and BuyerParty must both exist under Parties, since their person type is
        // read unconditionally further down.
        Element sellerParty = (Element) parties.getElementsByTagName(
                "SellerParty").item(0);
        Element buyerParty = (Element) parties.getElementsByTagName("BuyerParty")
                .item(0);
        // The tag must match Invoice exactly, so InvoiceLine and other longer names are not
        // collected. This one list drives both the count check and the per-invoice loop.
        NodeList invoiceList = invoices.getElementsByTagName("Invoice");

        // Reglas para las facturas
        // Validar si modalidad es I (individual)
        String modality = ((Element) fileHeader.getElementsByTagName("Modality")
                .item(0)).getFirstChild().getNodeValue();
        // InvoicesCount goes through Integer.parseInt, so surrounding spaces or a non-numeric
        // value throw NumberFormatException before any Spanish message.
        String invoiceCount = ((Element) fileHeader.getElementsByTagName(
                "InvoicesCount").item(0)).getFirstChild().getNodeValue();
        // With modality I, only the declared count is tested, and it must be exactly 1. The number
        // of Invoice elements is not compared in this branch.
        if (modality.equals("I")) {
            if (Integer.parseInt(invoiceCount) != 1)
                throw new Exception(
                        "La modalidad es I pero el número de total de facturas no es 1");
        } else {
            if (Integer.parseInt(invoiceCount) <= 1)
                throw new Exception(
                        "La modalidad es L pero el número de total de facturas no es mayor que 1");
            else {
                int total = invoiceList.getLength();
                // The declared count must then equal the number of Invoice elements. For example,
                // InvoicesCount 3 with two Invoice elements fails with debería ser : 2.
                if (Integer.parseInt(invoiceCount) != total)
                    throw new Exception(
                            "El contador de facturas no coincide con el número de facturas del lote, debería ser : "
                                    + total);
            }
        }

        // Validar las sociedades de las personas físicas, si el emisor es un tercero debe indicarse el nodo DatosTercero
        
        //Validamos el TipoEmisorFactura
       
            
        String invoiceIssuerType = ((Element) fileHeader.getElementsByTagName("InvoiceIssuerType")
                .item(0)).getFirstChild().getNodeValue();
        
        
        // Third-party data is demanded only when InvoiceIssuerType is exactly TE. For any other
        // issuer type, a ThirdParty block, if present, goes unchecked.
        if (invoiceIssuerType.equals("TE")) {
            NodeList thirdPartyList = fileHeader.getElementsByTagName("ThirdParty");
            
            // A TE issuer without any ThirdParty under FileHeader is rejected. When several exist,
            // only the first is validated.
            if (thirdPartyList.getLength() == 0)
                throw new Exception(
                        "El tipo de emisor es TE pero no existen los datos del tercero");
            else {
                thirdParty = (Element) thirdPartyList.item(0);

                // PersonTypeCode is required inside the ThirdParty block. Its absence throws
                // NullPointerException.
                String tipoPersona = ((Element) thirdParty
                        .getElementsByTagName("PersonTypeCode").item(0))
                        .getFirstChild().getNodeValue();
                // F selects the individual branch. Every other value, not only J, is treated as a
                // legal entity and must come with LegalEntity.
                if (tipoPersona.equals("F")) {
                    thirdPartyList = thirdParty.getElementsByTagName("Individual");
                    if (thirdPartyList.getLength() == 0)
                        throw new Exception(
                                "Si TipoPersona de Tercero es F debe venir el nodo PersonaFisica");
                    else {
                        // Only the first Individual is examined, and only its first
                        // AddressInSpain.
                        Element individual = (Element) thirdPartyList
                                .item(0);
                        Element addressInSpain = (Element) individual
                                .getElementsByTagName("AddressInSpain").item(0);
                        // AddressInSpain is optional. When present, its first CountryCode must be
                        // the literal ESP; a missing or empty CountryCode throws
                        // NullPointerException instead of the Spanish message.
                        if (addressInSpain != null) {
                            String codPais = ((Element) addressInSpain
                                    .getElementsByTagName("CountryCode").item(0))
                                    .getFirstChild().getNodeValue();
                            if (!codPais.equals("ESP"))
                                throw new Exception(
                                        "El código del pais de una dirección nacional debe ser ESP");
                        }
                    }

                } else {
                    // The same list variable is reused to look for LegalEntity inside the chosen
                    // ThirdParty.
                    thirdPartyList = thirdParty
                            .getElementsByTagName("LegalEntity");
                    if (thirdPartyList.getLength()==0)
                        throw new Exception(
                                "Si TipoPersona de Tercero es J debe venir el nodo PersonaJuridica");
                    else {
                        Element legalEntity = (Element) thirdPartyList
                                .item(0);
                        Element addressInSpain = (Element) legalEntity
                                .getElementsByTagName("AddressInSpain").item(0);
                        // Same Spanish-address rule as the individual branch.
                        if (addressInSpain != null) {
                            String codPais = ((Element) addressInSpain
                                    .getElementsByTagName("CountryCode").item(0))
                                    .getFirstChild().getNodeValue();
                            if (!codPais.equals("ESP"))
                                throw new Exception(
                                        "El código del pais de una dirección nacional debe ser ESP");
                        }
                    }

                }
            }
        }

        // En caso de que el emisor no sea en euros, se debe incluir la
        // conversión a euros del total
        Element totalFacturas = (Element) batch.getElementsByTagName(
                "TotalInvoicesAmount").item(0);
        Element totalAPagar = (Element) batch.getElementsByTagName(
                "TotalOutstandingAmount").item(0);
        Element totalAEjecutar = (Element) batch.getElementsByTagName(
                "TotalExecutableAmount").item(0);
        // tf, ap and ae hold the batch totals as text until the final comparison after all
        // invoices. Each branch below either sets all three or throws, so they are never still
        // empty when parsed.
        String tf = "";
        String ap = "";
        String ae = "";
        NodeList equivalentInEuros;
        // The batch currency decides, for the three batch totals only, whether TotalAmount or
        // EquivalentInEuros is read. Each invoice later overwrites moneda with its own
        // InvoiceCurrencyCode.
        String moneda = ((Element) batch.getElementsByTagName("InvoiceCurrencyCode")
                .item(0)).getFirstChild().getNodeValue();
        // Exact literal EUR. Any other code, lower-case eur included, takes the EquivalentInEuros
        // branch.
        if (moneda.equals("EUR")) {
            // Each of the three total elements must exist under Batch, and its first TotalAmount
            // descendant supplies the value.
            tf = ((Element) totalFacturas.getElementsByTagName("TotalAmount")
                    .item(0)).getFirstChild().getNodeValue();
            ap = ((Element) totalAPagar.getElementsByTagName("TotalAmount")
                    .item(0)).getFirstChild().getNodeValue();
            ae = ((Element) totalAEjecutar.getElementsByTagName("TotalAmount")
                    .item(0)).getFirstChild().getNodeValue();
        } else {
            // Non-euro batches need EquivalentInEuros under each of the three totals. They are
            // checked in this order, so the first missing one is named in the message.
            equivalentInEuros = totalFacturas
                    .getElementsByTagName("EquivalentInEuros");
            if (equivalentInEuros.getLength() == 0)
                throw new Exception(
                        "La moneda de facturación no es EURO y no se ha indicado la equivalencia en euros para TotalFacturas");
            tf = ((Element) totalFacturas.getElementsByTagName(
                    "EquivalentInEuros").item(0)).getFirstChild()
                    .getNodeValue();
            equivalentInEuros = totalAPagar
                    .getElementsByTagName("EquivalentInEuros");
            if (equivalentInEuros.getLength() == 0)
                throw new Exception(
                        "La moneda de facturación no es EURO y no se ha indicado la equivalencia en euros para TotalAPagar");
            ap = ((Element) totalAPagar.getElementsByTagName("EquivalentInEuros")
                    .item(0)).getFirstChild().getNodeValue();
            equivalentInEuros = totalAEjecutar
                    .getElementsByTagName("EquivalentInEuros");
            if (equivalentInEuros.getLength() == 0)
                throw new Exception(
                        "La moneda de facturación no es EURO y no se ha indicado la equivalencia en euros para TotalAEjecutar");

            ae = ((Element) totalAEjecutar.getElementsByTagName(
                    "EquivalentInEuros").item(0)).getFirstChild()
                    .getNodeValue();
        }

        // Datos del factoring
        NodeList factoringLst = fileHeader
                .getElementsByTagName("FactoringAssignmentData");
        // FactoringAssignmentData is optional. When present, the first block gets the same
        // F-or-other person split and ESP address rule as the third party.
        if (factoringLst.getLength() != 0) {
            factoring = (Element) factoringLst
                    .item(0);
            String tipoPersona = ((Element) factoring
                    .getElementsByTagName("PersonTypeCode").item(0))
                    .getFirstChild().getNodeValue();
            // As for the third party, any code other than F requires LegalEntity.
            if (tipoPersona.equals("F")) {
                factoringLst = factoring.getElementsByTagName("Individual");
                if (factoringLst.getLength() == 0)
                    throw new Exception(
                            "Si TipoPersona de DatosCesionFactoring es F debe venir el nodo PersonaFisica");
                else {
                    Element individual = (Element) factoringLst.item(0);
                    Element addressInSpain = (Element) individual
                            .getElementsByTagName("AddressInSpain").item(0);
                    if (addressInSpain != null) {
                        String codPais = ((Element) addressInSpain
                                .getElementsByTagName("CountryCode").item(0))
                                .getFirstChild().getNodeValue();
                        if (!codPais.equals("ESP"))
                            throw new Exception(
                                    "El código del pais de una dirección nacional debe ser ESP");
                    }
                }

            } else {
                factoringLst = factoring.getElementsByTagName("LegalEntity");
                if (factoringLst.getLength() == 0)
                    throw new Exception(
                            "Si TipoPersona de DatosCesionFactoring es J debe venir el nodo PersonaJuridica");
                else {
                    Element legalEntity = (Element) factoringLst.item(0);
                    Element addressInSpain = (Element) legalEntity
                            .getElementsByTagName("AddressInSpain").item(0);
                    if (addressInSpain != null) {
                        String codPais = ((Element) addressInSpain
                                .getElementsByTagName("CountryCode").item(0))
                                .getFirstChild().getNodeValue();
                        if (!codPais.equals("ESP"))
                            throw new Exception(
                                    "El código del pais de una dirección nacional debe ser ESP");
                    }
                }

            }

        }

        // Comprobamos datos administrativos del emisor
        factoringLst = sellerParty
                .getElementsByTagName("AdministrativeCentres");
        // The factoringLst variable is reused as a scratch list for the seller. Every
        // AdministrativeCentre of the first AdministrativeCentres block is checked, and a centre
        // without AddressInSpain passes.
        if (factoringLst.getLength() > 0) {
            Element administrativos = (Element) factoringLst.item(0);
            NodeList centros = administrativos
                    .getElementsByTagName("AdministrativeCentre");
            for (int i = 0; i < centros.getLength(); i++) {
                Element centro = (Element) centros.item(i);
                Element addressInSpain = (Element) centro
                        .getElementsByTagName("AddressInSpain").item(0);
                if (addressInSpain != null) {
                    String codPais = ((Element) addressInSpain
                            .getElementsByTagName("CountryCode").item(0))
                            .getFirstChild().getNodeValue();
                    if (!codPais.equals("ESP"))
                        throw new Exception(
                                "El código del pais de una dirección nacional debe ser ESP");
                }

            }

        }

        // The seller's first PersonTypeCode descendant chooses between Individual and LegalEntity,
        // with the same F-or-anything-else split.
        String tipoPersona = ((Element) sellerParty
                .getElementsByTagName("PersonTypeCode").item(0)).getFirstChild()
                .getNodeValue();
        if (tipoPersona.equals("F")) {
            factoringLst = sellerParty.getElementsByTagName("Individual");
            if (factoringLst.getLength() == 0)
                throw new Exception(
                        "Si TipoPersona de Emisor es F debe venir el nodo PersonaFisica");
            else {
                Element individual = (Element) factoringLst.item(0);
                Element addressInSpain = (Element) individual
                        .getElementsByTagName("AddressInSpain").item(0);
                // Seller addresses in Spain must also carry ESP.
                if (addressInSpain != null) {
                    String codPais = ((Element) addressInSpain
                            .getElementsByTagName("CountryCode").item(0))
                            .getFirstChild().getNodeValue();
                    if (!codPais.equals("ESP"))
                        throw new Exception(
                                "El código del pais de una dirección nacional debe ser ESP");
                }
            }

        } else {
            factoringLst = sellerParty.getElementsByTagName("LegalEntity");
            if (factoringLst.getLength() == 0)
                throw new Exception(
                        "Si TipoPersona de Emisor es J debe venir el nodo PersonaJuridica");
            else {
                Element legalEntity = (Element) factoringLst.item(0);
                Element addressInSpain = (Element) legalEntity
                        .getElementsByTagName("AddressInSpain").item(0);
                if (addressInSpain != null) {
                    String codPais = ((Element) addressInSpain
                            .getElementsByTagName("CountryCode").item(0))
                            .getFirstChild().getNodeValue();
                    if (!codPais.equals("ESP"))
                        throw new Exception(
                                "El código del pais de una dirección nacional debe ser ESP");
                }
            }

        }
        // Comprobamos datos administrativos del comprador
        factoringLst = buyerParty
                .getElementsByTagName("AdministrativeCentres");
        // Buyer centres are checked exactly like the seller's: every centre, with optional
        // address, and ESP when an address is present.
        if (factoringLst.getLength() > 0) {
            Element administrativos = (Element) factoringLst.item(0);
            NodeList centros = administrativos
                    .getElementsByTagName("AdministrativeCentre");
            for (int i = 0; i < centros.getLength(); i++) {
                Element centro = (Element) centros.item(i);
                Element addressInSpain = (Element) centro
                        .getElementsByTagName("AddressInSpain").item(0);
                if (addressInSpain != null) {
                    String codPais = ((Element) addressInSpain
                            .getElementsByTagName("CountryCode").item(0))
                            .getFirstChild().getNodeValue();
                    if (!codPais.equals("ESP"))
                        throw new Exception(
                                "El código del pais de una dirección nacional debe ser ESP");
                }

            }

        }

        // Buyer person type follows the same rule. Its absence throws NullPointerException.
        tipoPersona = ((Element) buyerParty.getElementsByTagName(
                "PersonTypeCode").item(0)).getFirstChild()
                .getNodeValue();
        if (tipoPersona.equals("F")) {
            factoringLst = buyerParty.getElementsByTagName("Individual");
            if (factoringLst.getLength()==0)
                throw new Exception(
                        "Si TipoPersona de Receptor es F debe venir el nodo PersonaFisica");
            else {
                Element individual = (Element) factoringLst.item(0);
                Element addressInSpain = (Element) individual
                        .getElementsByTagName("AddressInSpain").item(0);
                if (addressInSpain != null) {
                    String codPais = ((Element) addressInSpain
                            .getElementsByTagName("CountryCode").item(0))
                            .getFirstChild().getNodeValue();
                    if (!codPais.equals("ESP"))
                        throw new Exception(
                                "El código del pais de una dirección nacional debe ser ESP");
                }
            }

        } else {
            factoringLst = buyerParty.getElementsByTagName("LegalEntity");
            if (factoringLst.getLength()==0)
                throw new Exception(
                        "Si TipoPersona de Receptor es J debe venir el nodo PersonaJuridica");
            else {
                Element legalEntity = (Element) factoringLst
                        .item(0);
                Element addressInSpain = (Element) legalEntity
                        .getElementsByTagName("AddressInSpain").item(0);
                if (addressInSpain != null) {
                    String codPais = ((Element) addressInSpain
                            .getElementsByTagName("CountryCode").item(0))
                            .getFirstChild().getNodeValue();
                    if (!codPais.equals("ESP"))
                        throw new Exception(
                                "El código del pais de una dirección nacional debe ser ESP");
                }
            }

        }

        // Each iteration checks one invoice and throws on its first broken rule, so later invoices
        // are reached only when earlier ones pass. Every value below is the first matching
        // descendant of this Invoice, which can lie inside a line as well as at invoice level.
        for (int j = 0; j < invoiceList.getLength(); j++) {

            Element invoice = (Element) invoiceList.item(j);
            // InvoiceNumber only labels messages, but it must still be present and non-empty to be
            // read.
            String nfactura = ((Element) invoice.getElementsByTagName(
                    "InvoiceNumber").item(0)).getFirstChild().getNodeValue();
            String classInvoice = ((Element) invoice.getElementsByTagName(
                    "InvoiceClass").item(0)).getFirstChild().getNodeValue();
            // Classes OR and CR need a Corrective block, OC and CC need an InvoicingPeriod, and
            // every other class passes without either.
            if (classInvoice.equals("OR") || classInvoice.equals("CR")) {
                NodeList NrectificativasList = invoice
                        .getElementsByTagName("Corrective");
                if (NrectificativasList.getLength() == 0)
                    throw new Exception(
                            "Para las clases de factura OR y CR es obligatorio el nodo Rectificativa");
                else {
                    Element rectificativa = (Element) NrectificativasList
                            .item(0);
                    // CorrectionMethod and CorrectionMethodDescription are both required inside
                    // the first Corrective.
                    String nrec = ((Element) rectificativa.getElementsByTagName(
                            "CorrectionMethod").item(0)).getFirstChild().getNodeValue();
                    String nrecDescr = ((Element) rectificativa.getElementsByTagName(
                            "CorrectionMethodDescription").item(0)).getFirstChild().getNodeValue();
                    // Only two pairs are accepted, both matched character for character, accents
                    // and case included: 01 with Rectificación íntegra, or 02 with Rectificación
                    // por diferencias. A 01 code with the 02 wording fails.
                    if ((!(nrec.equals("01") && nrecDescr
                            .equals("Rectificación íntegra"))) && (!(nrec.equals("02") && nrecDescr.equals("Rectificación por diferencias")))) {
                        throw new Exception(
                                "En el nodo Rectificativa la descripción del criterio no se corresponde con el código numérico seleccionado");
                    }
                }
            } else if (classInvoice.equals("OC") || classInvoice.equals("CC")) {
                NodeList NinvoicingP = invoice
                        .getElementsByTagName("InvoicingPeriod");
                if (NinvoicingP.getLength() == 0)
                    throw new Exception(
                            "Para las clases de factura OC y CC es obligatorio el nodo PeriodoFacturacion");
            }
            // TaxCurrencyCode must be exactly EUR, whatever the invoice currency is.
            String InvoProp = ((Element) invoice.getElementsByTagName(
                    "TaxCurrencyCode").item(0)).getFirstChild().getNodeValue();
            if(!InvoProp.equals("EUR"))
                throw new Exception("El nodo MonedaImpuesto debe ser obligatoriamente EUR");
            // From here on moneda is this invoice's currency and decides whether tax amounts are
            // read from TotalAmount or EquivalentInEuros.
            moneda = ((Element) invoice.getElementsByTagName("InvoiceCurrencyCode")
                    .item(0)).getFirstChild().getNodeValue();

            

            
            // Items is required. InvoiceLine elements are gathered from all of its descendants.
            Element items = (Element) invoice.getElementsByTagName("Items")
                    .item(0);
            NodeList items_list = items.getElementsByTagName("InvoiceLine");
            Element detalle;
            // The number of lines also serves as the tolerance in cents for the line gross,
            // TotalGrossAmount, TotalGeneralDiscounts, TotalGeneralSurcharges and both tax-total
            // checks. Four lines allow ±0.04; with no lines the tolerance is zero and only an
            // exact match after rounding passes.
            int total = items_list.getLength();
            // Sums the stated GrossAmount of each line and later feeds TotalGrossAmount and the
            // general discount and charge percentages.
            double totalB = 0;
            Element elem = null;
            // taxH gathers taxable bases of withheld taxes and taxO those of output taxes, keyed
            // by tax type plus rate, across all lines of this invoice. Both maps start empty for
            // each invoice.
            Map taxH = new HashMap();
            Map taxO = new HashMap(); 
            for (int i = 0; i < total; i++) {
                detalle = (Element) items_list.item(i);
                // ItemDescription is required and is quoted in every line-level message.
                String Descr = ((Element) detalle.getElementsByTagName(
                "ItemDescription").item(0)).getFirstChild().getNodeValue();
                // Comprobamos el CosteTotal
                String precioUnitario = ((Element) detalle.getElementsByTagName(
                        "UnitPriceWithoutTax").item(0)).getFirstChild().getNodeValue();
                String cantidad = ((Element) detalle.getElementsByTagName("Quantity")
                        .item(0)).getFirstChild().getNodeValue();
                String costeTotal = ((Element) detalle.getElementsByTagName(
                        "TotalCost").item(0)).getFirstChild().getNodeValue();
                // Parsing uses Double.parseDouble, so a comma as decimal separator throws
                // NumberFormatException.
                double cant = Double.parseDouble(cantidad);
                double imporU = Double.parseDouble(precioUnitario);
                double imporT = Double.parseDouble(costeTotal);
                // TotalCost must be within one cent of quantity times unit price rounded to cents.
                // For example, 3 × 10.25 gives 30.75, so stated values from 30.74 to 30.76 pass.
                if (!esIgual(imporT, redondeo(cant * imporU)))
                    throw new Exception(
                            "CosteTotal del detalle '"+Descr+"' de la factura número " + nfactura
                                    + " no es igual a Cantidad * PrecioUnitarioSinImpuestos, debería ser : "
                                    + redondeo(cant * imporU));
                               

                // Comprobamos el importe bruto
                // Descuentos

                NodeList descuentos = detalle
                        .getElementsByTagName("DiscountsAndRebates");
                // Only the first DiscountsAndRebates block counts. Each Discount inside it is
                // checked when it has a rate and is always summed.
                Element exactamenteDescuentos = (Element) descuentos.item(0);
                double descuentoReal = 0;
                Element descuento = null;
                if (exactamenteDescuentos != null) {
                    descuentos = exactamenteDescuentos
                            .getElementsByTagName("Discount");
                    for (int k = 0; k < descuentos.getLength(); k++) {
                        descuento = (Element) descuentos.item(k);
                        // DiscountReason and DiscountAmount are required in each Discount; they
                        // are read before the rate test.
                        String razon = ((Element) descuento.getElementsByTagName(
                                "DiscountReason").item(0)).getFirstChild().getNodeValue();
                        Element rate = (Element) descuento.getElementsByTagName(
                                "DiscountRate").item(0);
                        // With no DiscountRate the rate defaults to "0.00", and the check below
                        // is skipped.
                        String discountRate = "0.00";
                        if (rate != null)
                            discountRate = rate.getFirstChild()
                                    .getNodeValue();
                        String descuentoF = ((Element) descuento.getElementsByTagName(
                                "DiscountAmount").item(0)).getFirstChild().getNodeValue();
                        // The skip compares text, so a rate written 0 or 0.0 is still checked, and
                        // the amount must then be within a cent of zero.
                        if (!discountRate.equals("0.00")) {
                            // Line discount percentages apply to TotalCost. For example, 200.00 at
                            // 5 gives 10.00, so DiscountAmount must lie between 9.99 and 10.01.
                            double rateV = Double.parseDouble(costeTotal)
                                    * Double.parseDouble(discountRate)
                                    / 100;
                            if (!esIgual(
                                    Double.parseDouble(descuentoF),
                                    redondeo(rateV)))
                                throw new Exception(
                                        "El importe del descuento '"+razon+"' del detalle '"+Descr+"' de la factura número "
                                                + nfactura
                                                + " no coincide con el porcentaje de descuento aplicado sobre el coste total, debería ser : "
                                                + redondeo(rateV));
                        }
                        // Every DiscountAmount is added, whether or not it had a rate.
                        descuentoReal = descuentoReal
                                + Double.parseDouble(descuentoF);
                    }
                } 

                // Cargos
                NodeList cargos = detalle
                        .getElementsByTagName("Charges");
                // exactamenteDescuentos and descuento are reused for the first Charges block and
                // each Charge in it.
                exactamenteDescuentos = (Element) cargos.item(0);
                double cargoReal = 0;
                descuento = null;
                if (exactamenteDescuentos != null) {
                    cargos = exactamenteDescuentos
                            .getElementsByTagName("Charge");
                    for (int k = 0; k < cargos.getLength(); k++) {
                        descuento = (Element) cargos.item(k);

                        String razon = ((Element) descuento.getElementsByTagName(
                                "ChargeReason").item(0)).getFirstChild().getNodeValue();
                        Element rate = (Element) descuento.getElementsByTagName(
                                "ChargeRate").item(0);
                        // The empty default is never parsed, because the check below runs only
                        // when ChargeRate exists.
                        String discountRate = "";
                        if (rate != null)
                            discountRate = rate.getFirstChild()
                                    .getNodeValue();
                        String descuentoF = ((Element) descuento.getElementsByTagName(
                                "ChargeAmount").item(0)).getFirstChild().getNodeValue();
                        // Every Charge that has a rate is checked against it. There is no
                        // condition on the reason.
                        if (rate != null) {
                            // Charge percentages also apply to TotalCost. For example, 200.00 at 2
                            // gives 4.00, accepted from 3.99 to 4.01.
                            double rateV = Double.parseDouble(costeTotal)
                                    * Double.parseDouble(discountRate) / 100;
                            if (!esIgual(Double.parseDouble(descuentoF),
                                    redondeo(rateV)))
                                throw new Exception(
                                        "El importe del recargo '"+razon+"' del detalle '"+Descr+"' de la factura número "
                                                + nfactura
                                                + " no coincide con el porcentaje del cargo aplicado sobre el coste total, debería ser : "
                                                + redondeo(rateV));
                        }

                        // Every ChargeAmount is added to cargoReal, with or without a rate.
                        cargoReal = cargoReal
                                + Double.parseDouble(descuentoF);
                    }
                } 

                String importeBruto = ((Element) detalle.getElementsByTagName(
                        "GrossAmount").item(0)).getFirstChild().getNodeValue();

                // Recomputed gross amount, compared with the line-count tolerance. TotalCost
                // 200.00 minus discount 10.00 plus charge 4.00 gives 194.00, and with two lines a
                // GrossAmount from 193.98 to 194.02 passes.
                double importeBrutoT = imporT - descuentoReal + cargoReal;
                if (!esIgual(Double.parseDouble(importeBruto), redondeo(importeBrutoT), total))
                    throw new Exception(
                            "El importe bruto del detalle '"+Descr+"' de la factura número " + nfactura
                                    + " no es igual a CosteTotal - Sumatorio de ImporteDescuento + Sumatorio de ImporteCargo, debería ser : "
                                    + redondeo(importeBrutoT));

                // The stated GrossAmount, not importeBrutoT, is accumulated, so the tolerance
                // allowed just above carries into totalB.
                totalB = totalB + Double.parseDouble(importeBruto);

                // Si el emisor no está en euros necesitaremos la conversión del
                // total a euros de la base imponible
                Element baseImponible;
                Element baseF;
                NodeList taxesWithheld = detalle.getElementsByTagName("TaxesWithheld");
        
                // TaxesWithheld is optional per line, and only its first block is read.
                if(taxesWithheld.getLength()>0){
                    Element thw = (Element) taxesWithheld.item(0);
                    NodeList thw_list = thw.getElementsByTagName("Tax");                    
                    for (int k = 0; k < thw_list.getLength(); k++) {
                        Element tax = (Element) thw_list.item(k);
                        baseImponible = (Element) tax.getElementsByTagName(
                                "TaxableBase").item(0);
                        baseF = (Element) tax.getElementsByTagName("TaxAmount")
                                .item(0);

                        String baseI = null;
                        String baseF1 = null;
                        Element rateE = (Element) tax.getElementsByTagName(
                                "TaxRate").item(0);
                        String rate = null;
                        // TaxRate may be missing here, but the key below parses it, so a Tax
                        // without TaxRate throws NullPointerException there.
                        if (rateE != null)
                            rate = rateE.getFirstChild().getNodeValue();
                        // In euros, the TotalAmount under TaxableBase and TaxAmount is read.
                        // Otherwise each of these elements that is present must carry
                        // EquivalentInEuros or the invoice is rejected.
                        if (moneda.equals("EUR")) {
                            // Base imponible
                            if (baseImponible != null)
                                baseI = ((Element) baseImponible
                                        .getElementsByTagName("TotalAmount")
                                        .item(0)).getFirstChild()
                                        .getNodeValue();

                            // Cuota
                            if (baseF != null)
                                baseF1 = ((Element) baseF
                                        .getElementsByTagName("TotalAmount")
                                        .item(0)).getFirstChild()
                                        .getNodeValue();
                        } else {
                            // Base imponible
                            if (baseImponible != null) {
                                // EquivalentInEuros under the taxable base is demanded for
                                // non-euro invoices.
                                equivalentInEuros = baseImponible
                                        .getElementsByTagName("EquivalentInEuros");
                                if (equivalentInEuros.getLength() == 0)
                                    throw new Exception(
                                            "La moneda de la factura no es EURO y no se ha indicado la equivalencia en euros para la base imponible de ImpuestosRetenidos");
                                baseI = ((Element) baseImponible
                                        .getElementsByTagName(
                                        "EquivalentInEuros").item(0))
                                        .getFirstChild().getNodeValue();
                            }

                            // Cuota
                            if (baseF != null) {
                                equivalentInEuros = baseF
                                        .getElementsByTagName("EquivalentInEuros");
                                if (equivalentInEuros.getLength() == 0)
                                    throw new Exception(
                                            "La moneda de la factura no es EURO y no se ha indicado la equivalencia en euros para la cuota de ImpuestosRetenidos");

                                baseF1 = ((Element) baseF
                                        .getElementsByTagName(
                                        "EquivalentInEuros").item(0))
                                        .getFirstChild().getNodeValue();
                            }
                        }
                        String tipoImpuesto = ((Element) tax.getElementsByTagName(
                                "TaxTypeCode").item(0)).getFirstChild().getNodeValue();
                        // The key is the type code followed by the parsed rate, so TaxTypeCode 04
                        // with TaxRate 15.00 gives 0415.0, and 15, 15.0 and 15.00 share one key.
                        String resultado = tipoImpuesto
                                + Double.parseDouble(rate);

                        // A Tax without TaxableBase leaves baseI null, and Double.parseDouble then
                        // throws NullPointerException.
                        insertarImpuesto((HashMap) taxH, resultado,
                                Double.parseDouble(baseI));

                    }

                } 
                // Each line needs a TaxesOutputs element. Without one, taxesOutputs is null and
                // the next call throws NullPointerException.
                Element taxesOutputs = (Element)detalle.getElementsByTagName("TaxesOutputs").item(0);
                
                NodeList impuestos = taxesOutputs.getElementsByTagName("Tax");
                // Each output Tax of the line goes through the same currency selection as the
                // withheld taxes and adds its base to taxO under the same kind of key.
                for (int f = 0; f < impuestos.getLength(); f++) {

                    elem = (Element) impuestos.item(f);
                    baseImponible = (Element) elem.getElementsByTagName(
                            "TaxableBase").item(0);
                    baseF = (Element) elem.getElementsByTagName("TaxAmount")
                            .item(0);

                    String baseI = null;
                    String baseF1 = null;
                    Element rateE = (Element) elem.getElementsByTagName(
                            "TaxRate").item(0);
                    String rate = null;
                    if (rateE != null)
                        rate = rateE.getFirstChild().getNodeValue();
                    // The euro branch reads TotalAmount; the non-euro branch requires
                    // EquivalentInEuros under each present base and quota.
                    if (moneda.equals("EUR")) {
                        // Base imponible
                        if (baseImponible != null)
                            baseI = ((Element) baseImponible
                                    .getElementsByTagName("TotalAmount").item(0))
                                    .getFirstChild().getNodeValue();

                        // Cuota
                        if (baseF != null)
                            baseF1 = ((Element) baseF
                                    .getElementsByTagName("TotalAmount").item(0))
                                    .getFirstChild().getNodeValue();
                    } else {
                        // Base imponible
                        if (baseImponible != null) {
                            equivalentInEuros = baseImponible
                                    .getElementsByTagName("EquivalentInEuros");
                            if (equivalentInEuros.getLength() == 0)
                                throw new Exception(
                                        "La moneda de la factura no es EURO y no se ha indicado la equivalencia en euros para la base imponible de ImpuestosRepercutidos");
                            baseI = ((Element) baseImponible
                                    .getElementsByTagName("EquivalentInEuros")
                                    .item(0)).getFirstChild().getNodeValue();
                        }

                        // Cuota
                        if (baseF != null) {
                            equivalentInEuros = baseF
                                    .getElementsByTagName("EquivalentInEuros");
                            if (equivalentInEuros.getLength() == 0)
                                throw new Exception(
                                        "La moneda de la factura no es EURO y no se ha indicado la equivalencia en euros para la cuota de ImpuestosRepercutidos");

                            baseF1 = ((Element) baseF.getElementsByTagName(
                                    "EquivalentInEuros").item(0))
                                    .getFirstChild().getNodeValue();
                        }
                    }
                    String tipoImpuesto = ((Element) elem.getElementsByTagName(
                            "TaxTypeCode").item(0)).getFirstChild().getNodeValue();
                    // For example, type 01 at 21.00 gives the key 0121.0.
                    String resultado = tipoImpuesto
                            + Double.parseDouble(rate);

                    insertarImpuesto((HashMap) taxO, resultado,
                            Double.parseDouble(baseI));

                }
            }

            
                // Totales de la factura

                Element facturaTotal = (Element) invoice.getElementsByTagName(
                        "InvoiceTotals").item(0);
                // TotalGrossAmount and TotalGrossAmountBeforeTaxes are required. The second
                // becomes baseG, the ceiling for euro taxable bases checked below.
                String totalInvoiceG = ((Element) facturaTotal.getElementsByTagName(
                        "TotalGrossAmount").item(0)).getFirstChild().getNodeValue();
                String totalInvoiceGBI = ((Element) facturaTotal.getElementsByTagName(
                "TotalGrossAmountBeforeTaxes").item(0)).getFirstChild().getNodeValue();
                double baseG = Double.parseDouble(totalInvoiceGBI);
                if (!esIgual(Double.parseDouble(totalInvoiceG), redondeo(totalB), total))
                    throw new Exception(
                            "TotalImporteBruto de la factura número " + nfactura
                                    + " no coincide con el sumatorio de los importes brutos, el total debería ser : "
                                    + redondeo(totalB));
                // Takes the first TaxesOutputs in document order anywhere under the invoice, then
                // every Tax descendant of it.
                Element elemsImpuesto = (Element) invoice.getElementsByTagName("TaxesOutputs").item(0);
                NodeList impuestos = elemsImpuesto.getElementsByTagName("Tax");
                Element baseI = null;
                Element baseF1 = null;
                // Sums the quotas of output taxes that carry a TaxAmount; it is later compared
                // with TotalTaxOutputs.
                double totalImpuestos = 0;
                
    
                // For each output tax: read base and quota in the invoice currency or in euros,
                // check the quota against base × rate, then add the quota.
                for (int l = 0; l < impuestos.getLength(); l++) {
                    elem = (Element) impuestos.item(l);
                    baseI = (Element) elem.getElementsByTagName(
                            "TaxableBase").item(0);
                    baseF1 = (Element) elem.getElementsByTagName("TaxAmount")
                            .item(0);
    
                    String baseI1 = null;
                    String cuota = null;
    
                    Element rateE = (Element) elem.getElementsByTagName(
                            "TaxRate").item(0);
                    String rate = null;
                    if (rateE != null)
                        rate = rateE.getFirstChild().getNodeValue();
    
                    if (moneda.equals("EUR")) {
                        // Base imponible
                        if (baseI != null) {
                            baseI1 = ((Element) baseI
                                    .getElementsByTagName("TotalAmount").item(0))
                                    .getFirstChild().getNodeValue();
                            // A taxable base above TotalGrossAmountBeforeTaxes is refused, but
                            // only in the euro branch.
                            if(Double.parseDouble(baseI1)>baseG)
                                throw new Exception("La base imponible de impuestos retenidos de la factura número "+nfactura+ " es mayor que el importe bruto de la factura");
                        }
    
                        // Cuota
                        if (baseF1 != null)
                            cuota = ((Element) baseF1
                                    .getElementsByTagName("TotalAmount").item(0))
                                    .getFirstChild().getNodeValue();
                    } else {
    
                        // Base imponible
                        if (baseI != null) {
                            // Non-euro output taxes must give their base in euros.
                            equivalentInEuros = baseI
                                    .getElementsByTagName("EquivalentInEuros");
                            if (equivalentInEuros.getLength() == 0)
                                throw new Exception(
                                        "La moneda de la factura no es EURO y no se ha indicado la equivalencia en euros para la base imponible de ImpuestosRepercutidos");
                            baseI1 = ((Element) baseI.getElementsByTagName(
                                    "EquivalentInEuros").item(0))
                                    .getFirstChild().getNodeValue();
                            
    
    
                        }
                        // Cuota
                        if (baseF1 != null) {
                            equivalentInEuros = baseF1
                                    .getElementsByTagName("EquivalentInEuros");
                            if (equivalentInEuros.getLength() == 0)
                                throw new Exception(
                                        "La moneda de la factura no es EURO y no se ha indicado la equivalencia en euros para la cuota de ImpuestosRepercutidos");
    
                            cuota = ((Element) baseF1.getElementsByTagName(
                                    "EquivalentInEuros").item(0))
                                    .getFirstChild().getNodeValue();
                        }
                    }
                    
                    
                    // TaxTypeCode is required and is quoted in the quota message.
                    String tipoImpuesto = ((Element) elem.getElementsByTagName(
                            "TaxTypeCode").item(0)).getFirstChild().getNodeValue();
                    String resultado = tipoImpuesto
                            + Double.parseDouble(rate);
                    double resultBaseImpo = 0.0;
                    // A Tax without TaxAmount is neither checked nor added. With TaxAmount but no
                    // base or no rate, the quota is added unchecked. Base 990.00 at 21 gives
                    // 207.90, accepted from 207.89 to 207.91.
                    if(baseF1!=null){
                    if(baseI1!=null && rate!= null){
                        resultBaseImpo = Double.parseDouble(baseI1) * Double.parseDouble(rate) / 100;                    
                        if (!esIgual(Double.parseDouble(cuota),
                                redondeo(resultBaseImpo)))
                            throw new Exception(
                            "La cuota de ImpuestosRepercutidos del tipo de impuesto "+tipoImpuesto+" y porcentaje "+rate+"% de la factura número "
                                    + nfactura
                                    + " no corresponde con la aplicación del porcentaje a la base imponible, debería ser : "
                                    + redondeo(resultBaseImpo));
                    }
                    totalImpuestos+=Double.parseDouble(cuota);
                    }

                }
                // Impuestos Retenidos
                double totalImpuestosR=0;
                // Invoice withheld taxes are optional. The first TaxesWithheld in document order
                // under the invoice is used, and it may sit inside a line.
                NodeList impuestosRet = invoice.getElementsByTagName("TaxesWithheld");
                if(impuestosRet.getLength()>0){
                    
            
                Element elemsImp = (Element)impuestosRet.item(0);
                
                NodeList impuestos1 = elemsImp.getElementsByTagName("Tax");
                // Same reading and quota rule as for output taxes, summed into totalImpuestosR.
                // For example, base 990.00 at 15 gives 148.50.
                for (int f = 0; f < impuestos1.getLength(); f++) {

                    elem = (Element) impuestos1.item(f);
                    baseI = (Element) elem.getElementsByTagName(
                            "TaxableBase").item(0);
                    baseF1 = (Element) elem.getElementsByTagName("TaxAmount")
                            .item(0);
    
                    String baseI1 = null;
                    String cuota = null;
    
                    Element rateE = (Element) elem.getElementsByTagName(
                            "TaxRate").item(0);
                    String rate = null;
                    if (rateE != null)
                        rate = rateE.getFirstChild().getNodeValue();
    
                    if (moneda.equals("EUR")) {
                        // Base imponible
                        if (baseI != null) {
                            baseI1 = ((Element) baseI
                                    .getElementsByTagName("TotalAmount").item(0))
                                    .getFirstChild().getNodeValue();

                            // The same ceiling against TotalGrossAmountBeforeTaxes, again only for
                            // euro invoices.
                            if(Double.parseDouble(baseI1)>baseG)
                                throw new Exception("La base imponible de impuestos retenidos de la factura número "+nfactura+ " es mayor que el importe bruto de la factura");
                        }
    
                        // Cuota
                        if (baseF1 != null)
                            cuota = ((Element) baseF1
                                    .getElementsByTagName("TotalAmount").item(0))
                                    .getFirstChild().getNodeValue();
                    } else {
    
                        // Base imponible
                        if (baseI != null) {
                            equivalentInEuros = baseI
                                    .getElementsByTagName("EquivalentInEuros");
                            if (equivalentInEuros.getLength() == 0)
                                throw new Exception(
                                        "La moneda de la factura no es EURO y no se ha indicado la equivalencia en euros para la base imponible de ImpuestosRetenidos");
                            baseI1 = ((Element) baseI.getElementsByTagName(
                                    "EquivalentInEuros").item(0))
                                    .getFirstChild().getNodeValue();
    
                        }
                        // Cuota
                        if (baseF1 != null) {
                            equivalentInEuros = baseF1
                                    .getElementsByTagName("EquivalentInEuros");
                            if (equivalentInEuros.getLength() == 0)
                                throw new Exception(
                                        "La moneda de la factura no es EURO y no se ha indicado la equivalencia en euros para la cuota de ImpuestosRetenidos");
    
                            cuota = ((Element) baseF1.getElementsByTagName(
                                    "EquivalentInEuros").item(0))
                                    .getFirstChild().getNodeValue();
                        }
                    }
                    String tipoImpuesto = ((Element) elem.getElementsByTagName(
                            "TaxTypeCode").item(0)).getFirstChild().getNodeValue();
                    
                    double resultBaseImpo = 0.0;
                    // As with output taxes, only taxes with a TaxAmount add to the withheld total.
                    if(baseF1!=null){
                    if(baseI1!=null && rate!= null){
                        resultBaseImpo = Double.parseDouble(baseI1) * Double.parseDouble(rate) / 100;                    
                        if (!esIgual(Double.parseDouble(cuota),
                                redondeo(resultBaseImpo)))
                            throw new Exception(
                            "La cuota de ImpuestosRetenidos del tipo de impuesto "+tipoImpuesto+" y porcentaje "+rate+"% de la factura número "
                                    + nfactura
                                    + " no corresponde con la aplicación del porcentaje a la base imponible, debería ser : "
                                    + redondeo(resultBaseImpo));
                    }
                    totalImpuestosR+=Double.parseDouble(cuota);
                    }
    
                }
            }

                

                // Descuentos generales
                double totalGdecuentos=0;
                // General discounts are optional. Each Discount in the first GeneralDiscounts
                // block is checked when it has a rate and is always summed.
                NodeList dgs = facturaTotal.getElementsByTagName("GeneralDiscounts");
                Element dg = (Element) dgs.item(0);
                if (dg != null) {
                    dgs = dg.getElementsByTagName("Discount");
                    for (int h = 0; h < dgs.getLength(); h++) {
                        Element discount = (Element) dgs.item(h);
                        String discountR = ((Element) discount
                                .getElementsByTagName("DiscountReason").item(0))
                                .getFirstChild().getNodeValue();
                        Element discountRate = (Element) discount
                                .getElementsByTagName("DiscountRate").item(0);
                        String discountRateT = "";
                        if (discountRate != null)
                            discountRateT = discountRate.getFirstChild()
                                    .getNodeValue();

                        String importeA = ((Element) discount
                                .getElementsByTagName("DiscountAmount").item(0))
                                .getFirstChild().getNodeValue();
                        if (discountRate != null) {
                            // The rate applies to the rounded sum of line gross amounts: 1000.00
                            // at 2 gives 20.00, accepted from 19.99 to 20.01.
                            double rateT = redondeo(totalB)
                                    * Double.parseDouble(discountRateT) / 100;
                            if (!esIgual(Double.parseDouble(importeA),redondeo(rateT)))
                                throw new Exception(
                                        "El importe del descuento '"+discountR+"' de la factura número "
                                                + nfactura
                                                + " no coincide con el porcentaje de descuento aplicado sobre el importe bruto total, debería ser : "
                                                + redondeo(rateT));
                        }
                        totalGdecuentos = totalGdecuentos + Double.parseDouble(importeA);
                    }
                } 

                double totalGcargos = 0;
                // Cargos generales
                NodeList cgs = facturaTotal.getElementsByTagName("GeneralSurcharges");
                // General surcharges follow the same pattern, with the first GeneralSurcharges
                // block and each Charge in it.
                Element cg = (Element) cgs.item(0);
                if (cg != null) {
                    cgs = cg.getElementsByTagName("Charge");
                    for (int h = 0; h < cgs.getLength(); h++) {
                        Element charge = (Element) cgs.item(h);
                        String chargeR = ((Element) charge
                                .getElementsByTagName("ChargeReason").item(0))
                                .getFirstChild().getNodeValue();
                        Element chargeRate = (Element) charge
                                .getElementsByTagName("ChargeRate").item(0);
                        String chargeRateT = "";
                        if (chargeRate != null)
                            chargeRateT = chargeRate.getFirstChild()
                                    .getNodeValue();

                        String importeA = ((Element) charge
                                .getElementsByTagName("ChargeAmount").item(0))
                                .getFirstChild().getNodeValue();
                        if (chargeRate != null) {
                            // For example, 1000.00 at 1 gives 10.00.
                            double rateT = redondeo(totalB)
                                    * Double.parseDouble(chargeRateT) / 100;
                            if (!esIgual(Double.parseDouble(importeA),redondeo(rateT))) {
                                throw new Exception("El importe del recargo '"+chargeR+"' de la factura número "
                                        + nfactura
                                        + " no coincide con el porcentaje de recargo aplicado sobre el importe bruto total, debería ser : "
                                        + redondeo(rateT));
                            } 
                        }
                        // Every ChargeAmount is summed, with or without a rate.
                        totalGcargos = totalGcargos + Double.parseDouble(importeA);
                    }

                }                 

                // Totales del modelo 3.0
                
                String importeFinalDesc = "0";
                // Both totals default to the string 0, so when TotalGeneralDiscounts or
                // TotalGeneralSurcharges is absent, the before-taxes check treats that side as
                // zero, whatever the discount or charge blocks hold.
                String importeTotalCargos = "0";
                Element imFinalD = (Element) facturaTotal
                        .getElementsByTagName("TotalGeneralDiscounts").item(0);
                if (imFinalD != null) {
                    importeFinalDesc = imFinalD.getFirstChild()
                            .getNodeValue();
                    
                    double importeFinalDescC = totalGdecuentos;
                    // The stated total of general discounts is compared with their sum, using the
                    // line-count tolerance.
                    if (!esIgual(Double.parseDouble(importeFinalDesc), redondeo(importeFinalDescC), total))
                        throw new Exception(
                                "TotalDescuentosGenerales de la factura número "
                                        + nfactura
                                        + " no coincide con la suma de cada tipo de descuento, debería ser :"
                                        + redondeo(importeFinalDescC));
                
                }

                Element imFinalC = (Element) facturaTotal
                        .getElementsByTagName("TotalGeneralSurcharges").item(0);
                if (imFinalC != null) {
                    importeTotalCargos = imFinalC.getFirstChild()
                            .getNodeValue();

                    double importeTotalCargosC = totalGcargos;
                    // The stated total of general surcharges is compared with their sum, using the
                    // same tolerance.
                    if (!esIgual(Double.parseDouble(importeTotalCargos), redondeo(importeTotalCargosC), total))
                        throw new Exception(
                                "TotalCargosGenerales de la factura número "
                                        + nfactura
                                        + " no coincide con la suma de cada tipo de cargo, debería ser : "
                                        + redondeo(importeTotalCargosC));
                
                }

                Element imporTB = (Element) facturaTotal
                        .getElementsByTagName("TotalGrossAmountBeforeTaxes")
                        .item(0);
                String imprtGBI = imporTB.getFirstChild().getNodeValue();
                // TotalGrossAmountBeforeTaxes is checked exactly with Double.compare, not esIgual.
                // 1000.00 - 20.00 + 10.00 gives 990.00, and 990.01 fails.
                double impot = redondeo( Double.parseDouble(totalInvoiceG)
                        - Double.parseDouble(importeFinalDesc) + Double
                        .parseDouble(importeTotalCargos));
                if (Double.compare(Double.parseDouble(imprtGBI), impot) != 0)
                    throw new Exception(
                            "TotalImporteBrutoAntesImpuestos de la factura número "
                                    + nfactura
                                    + " no es igual a TotalImporteBruto - TotalDescuentosGenerales + TotalCargosGenerales, debería ser :"
                                    + impot);

                
                // Comprobamos que el importe total de los impuestos coincide con el total de cada uno de impuestos
                
                Element taxOutputs = (Element)facturaTotal.getElementsByTagName("TotalTaxOutputs").item(0);
                // TotalTaxOutputs is required and compared with the rounded sum of output quotas,
                // within the line-count tolerance.
                String iTaxO = taxOutputs.getFirstChild().getNodeValue();
                if(!esIgual(Double.parseDouble(iTaxO),redondeo(totalImpuestos), total)) 
                {                	
                	
                    throw new Exception("TotalImpuestosRepercutidos de la factura número "
                            + nfactura
                            + " no coincide con la suma de los importes de las cuotas de los impuestos repercutidos, debería ser : "
                            + redondeo(totalImpuestos));
                
                }
                

                Element taxWit = (Element) facturaTotal
                        .getElementsByTagName("TotalTaxesWithheld").item(0);
                // TotalTaxesWithheld is required even when no TaxesWithheld block exists.
                // totalImpuestosR is then 0, so it must be within tolerance of zero.
                String iTaxWit = taxWit.getFirstChild().getNodeValue();
                if(!esIgual(Double.parseDouble(iTaxWit),redondeo(totalImpuestosR), total)) 
                    throw new Exception("TotalImpuestosRetenidos de la factura número "
                            + nfactura
                            + " no coincide con la suma de los importes de las cuotas de los impuestos retenidos, debería ser :" 
                            + redondeo(totalImpuestosR));

                // Total de la factura
                
                
                Element totalInvoice = (Element) facturaTotal
                        .getElementsByTagName("InvoiceTotal").item(0);                
                String tInvoice = totalInvoice.getFirstChild().getNodeValue();
                // The invoice total is built from the stated totals, not from the sums, and
                // compared exactly. 990.00 + 207.90 - 148.50 gives 1049.40.
                double tot=redondeo(Double.parseDouble(imprtGBI)
                        + Double.parseDouble(iTaxO)
                        - Double.parseDouble(iTaxWit));
                if (Double.compare(Double.parseDouble(tInvoice), tot) != 0)
                    throw new Exception(
                            "Totalfactura de la factura número "
                                    + nfactura
                                    + " no es igual a TotalImporteBrutoAntesImpuestos + TotalImpuestosRepercutidos - TotalImpuestosRetenidos, debería ser : "
                                    + tot);
                

                
                // Subvenciones
                Element subsidios = (Element) facturaTotal
                        .getElementsByTagName("Subsidies").item(0);
                // Subsidies are optional. Each Subsidy needs a description and an amount, and
                // every amount is summed.
                double importeSubsidio = 0;
                if (subsidios != null) {
                    Element subsidio;
                    NodeList subsidios_list = subsidios.getElementsByTagName("Subsidy");
                    for (int s = 0; s < subsidios_list.getLength(); s++) {
                        subsidio = (Element) subsidios_list.item(s);
                        String resdes = ((Element) subsidio.getElementsByTagName(
                                "SubsidyDescription").item(0)).getFirstChild()
                                .getNodeValue();
                        Element subRate = (Element) subsidio.getElementsByTagName(
                                "SubsidyRate").item(0);
                        String subRateT = "";
                        if (subRate != null)
                            subRateT = subRate.getFirstChild().getNodeValue();

                        String importeA = ((Element) subsidio.getElementsByTagName(
                                "SubsidyAmount").item(0)).getFirstChild()
                                .getNodeValue();
                        // The subsidy percentage applies to the stated InvoiceTotal. For example,
                        // 1028.20 at 10 gives 102.82, within one cent. Without a rate the stated
                        // amount stands.
                        double importesT = (subRate != null) ? Double.parseDouble(totalInvoice
                                .getFirstChild().getNodeValue())
                                * Double.parseDouble(subRateT) / 100 : Double.parseDouble(importeA);
                        // Compared with a one-cent tolerance. Without SubsidyRate the check
                        // compares the amount with itself, after rounding.
                        if(!esIgual(Double.parseDouble(importeA),redondeo(importesT)))
                            throw new Exception("El importe de la subvencion '"+resdes+"' de la factura número "
                                    + nfactura
                                    + " no coincide con el porcentaje de la subvencion aplicado sobre el importe total de la factura, debería ser : "
                                    + redondeo(importesT));
                        importeSubsidio = importeSubsidio
                                + Double.parseDouble(importeA);
                    }
                }
                
                // Anticipos
                double importeAnticipo = 0;
                // Payments on account carry no rate; their amounts are only summed.
                Element anticiposOTO = (Element) facturaTotal
                        .getElementsByTagName("PaymentsOnAccount").item(0);
                if (anticiposOTO != null) {
                    NodeList anticipoOT = anticiposOTO
                            .getElementsByTagName("PaymentOnAccount");
                    for (int p = 0; p < anticipoOT.getLength(); p++) {
                        Element anticipo = (Element) anticipoOT.item(p);

                        String importeA = ((Element) anticipo.getElementsByTagName(
                                "PaymentOnAccountAmount").item(0)).getFirstChild()
                                .getNodeValue();
                        importeAnticipo = importeAnticipo
                                + Double.parseDouble(importeA);
                    }
                } 

                Element importeRT = (Element) facturaTotal
                        .getElementsByTagName("TotalPaymentsOnAccount").item(0);
                if (importeRT != null) {
                    String importeRTF = importeRT.getFirstChild().getNodeValue();
                    // TotalPaymentsOnAccount is optional but, when present, must equal the rounded
                    // sum exactly.
                    if (Double.compare(Double.parseDouble(importeRTF),
                            redondeo(importeAnticipo)) != 0)
                        throw new Exception(
                                "TotalAnticipos de la factura número "
                                        + nfactura
                                        + " no coincide con la suma de los importes de los anticipos, deberia ser : "
                                        + redondeo(importeAnticipo));
                }

                // Totales de la factura
                
                Element totalAPagarF = (Element) facturaTotal
                        .getElementsByTagName("TotalOutstandingAmount").item(0);                
                String tTotalAPagarF = totalAPagarF.getFirstChild().getNodeValue();
                // The outstanding amount is InvoiceTotal minus the rounded subsidy and advance
                // sums, compared exactly. 1049.40 - (0 + 49.40) gives 1000.00. The sums are used
                // even when TotalPaymentsOnAccount is absent.
                double Importes = Double.parseDouble(tInvoice)- (redondeo(importeSubsidio) + redondeo(importeAnticipo));
                if (Double.compare(Double.parseDouble(tTotalAPagarF),
                        redondeo(Importes)) != 0)
                    throw new Exception(
                            "TotalAPagar de la factura número "
                                    + nfactura
                                    + " no es igual a TotalFactura - (Sumatorio de ImporteSubvencion + TotalAnticipos), debería ser : "
                                    + redondeo(Importes));
                    
                // Retenciones
                double importeRetencion = 0;
                Element retenciones = (Element) facturaTotal
                        .getElementsByTagName("AmountsWithheld").item(0);
                // AmountsWithheld is optional, and only its first WithholdingReason,
                // WithholdingRate and WithholdingAmount are read.
                if (retenciones != null) {
                    Element rateRe = (Element) retenciones.getElementsByTagName(
                            "WithholdingRate").item(0);
                    String recS = ((Element) retenciones.getElementsByTagName(
                            "WithholdingReason").item(0)).getFirstChild()
                            .getNodeValue();
                    String rateReT = "";
                    if (rateRe != null)
                        rateReT = rateRe.getFirstChild().getNodeValue();

                    String retencionAT = ((Element) retenciones
                            .getElementsByTagName("WithholdingAmount").item(0))
                            .getFirstChild().getNodeValue();
                    // Without WithholdingRate the text stays empty and Double.parseDouble throws
                    // NumberFormatException. The rate applies to TotalOutstandingAmount, so
                    // 1000.00 at 1 gives 10.00.
                    double rateReTT = Double.parseDouble(tTotalAPagarF)
                            * Double.parseDouble(rateReT) / 100;
                    if (!esIgual(Double.parseDouble(retencionAT),redondeo(rateReTT)))
                        throw new Exception("El importe de la retencion '"+recS+"' de la factura número "
                                + nfactura
                                + " no coincide con el porcentaje de la retencion aplicado sobre el importe total a pagar, debería ser : "
                                + redondeo(rateReTT));
                    // importeRetencion stays 0 when AmountsWithheld is absent.
                    importeRetencion = Double.parseDouble(retencionAT);
                    
                }

                Element totalAEjecutarF = (Element) facturaTotal
                        .getElementsByTagName("TotalExecutableAmount").item(0);
                
                String tTotalAEjecutarF = totalAEjecutarF.getFirstChild().getNodeValue();
                // TotalExecutableAmount must equal TotalOutstandingAmount minus the withholding
                // exactly. 1000.00 - 10.00 gives 990.00.
                double facturado = Double.parseDouble(tTotalAPagarF)
                        - importeRetencion;
                if (Double.compare(Double.parseDouble(tTotalAEjecutarF), redondeo(facturado)) != 0)
                    throw new Exception("TotalAEjecutar de la factura número "
                            + nfactura
                            + " no es igual a TotalAPagar - ImporteRetencion, debería ser : "
                            + redondeo(facturado));

                NodeList pagos = invoice.getElementsByTagName("PaymentDetails");
                Element pago;
                // Payment details are optional. Only the first PaymentDetails block is read, but
                // every Installment in it is checked.
                if (pagos.getLength() > 0) {
                    pago = (Element) pagos.item(0);
                    NodeList cuotas = pago.getElementsByTagName("Installment");
                    Element cuota1;
                    for (int k = 0; k < cuotas.getLength(); k++) {
                        cuota1 = (Element) cuotas.item(k);
                        String vencimiento = ((Element) cuota1
                                .getElementsByTagName("InstallmentAmount").item(0))
                                .getFirstChild().getNodeValue();
                        // PaymentMeans is required in each Installment and compared with the
                        // literal words Transferencia and Recibo.
                        String about = ((Element) cuota1.getElementsByTagName(
                                "PaymentMeans").item(0)).getFirstChild()
                                .getNodeValue();
                        // A transfer requires AccountToBeCredited, a receipt requires
                        // AccountToBeDebited, and any other value needs no account.
                        if (about.equals("Transferencia")) {
                            NodeList cuentas = cuota1
                                    .getElementsByTagName("AccountToBeCredited");
                            if (cuentas.getLength() == 0)
                                throw new Exception(
                                        "La forma de pago es Transferencia pero no existe CuentaAbono");
                            else {
                                Element cuenta = (Element) cuentas.item(0);
                                Element branchAddressInSpain = (Element) cuenta
                                        .getElementsByTagName("BranchInSpainAddress").item(0);
                                // A branch address in Spain, when given, must have CountryCode
                                // ESP.
                                if (branchAddressInSpain != null) {
                                    String codPais = ((Element) branchAddressInSpain
                                            .getElementsByTagName("CountryCode").item(0))
                                            .getFirstChild().getNodeValue();
                                    if (!codPais.equals("ESP"))
                                        throw new Exception(
                                                "El código del pais de una dirección nacional debe ser ESP");
                                }
                            }
                        } else if (about.equals("Recibo")) {
                            NodeList cuentas = cuota1
                                    .getElementsByTagName("AccountToBeDebited");
                            if (cuentas.getLength() == 0)
                                throw new Exception(
                                        "La forma de pago es Recibo pero no existe CuentaCargo");
                            else {
                                Element cuenta = (Element) cuentas.item(0);
                                Element branchAddressInSpain = (Element) cuenta
                                        .getElementsByTagName("BranchInSpainAddress").item(0);
                                if (branchAddressInSpain != null) {
                                    String codPais = ((Element) branchAddressInSpain
                                            .getElementsByTagName("CountryCode").item(0))
                                            .getFirstChild().getNodeValue();
                                    if (!codPais.equals("ESP"))
                                        throw new Exception(
                                                "El código del pais de una dirección nacional debe ser ESP");
                                }
                            }

                        }
                    }
                } 

            }
        
        // Runs only after every invoice has passed. It sums the first InvoiceTotal,
        // TotalOutstandingAmount and TotalExecutableAmount found under each invoice.
        double fac = 0;
        double excActipagar = 0;
        double exac = 0;
        for (int i = 0; i < invoiceList.getLength(); i++) {
            Element factura = (Element) invoiceList.item(i);
            NodeList totlaF = factura
                    .getElementsByTagName("InvoiceTotal");
            double fac1 = Double.parseDouble(((Element) totlaF.item(0))
                    .getFirstChild().getNodeValue());
            fac = fac + fac1;
            NodeList elemss = factura
                    .getElementsByTagName("TotalOutstandingAmount");
            double facf = Double.parseDouble(((Element) elemss.item(0))
                    .getFirstChild().getNodeValue());
            excActipagar = excActipagar + facf;
            NodeList elemsa = factura
                    .getElementsByTagName("TotalExecutableAmount");
            double fafac = Double.parseDouble(((Element) elemsa.item(0))
                    .getFirstChild().getNodeValue());
            exac = exac + fafac;

        }

        // Totales del resumen
        if (Double.compare(Double.parseDouble(tf), redondeo(fac)) != 0)
            throw new Exception(
                    "El importe total de TotalFacturas del lote no coincide con la suma de los importes de cada factura, deberia ser : "
                            + redondeo(fac));

        // The batch totals chosen at the start, as TotalAmount or EquivalentInEuros, must equal
        // the rounded sums exactly. Invoices of 1049.40 and 500.60 need a batch total of 1550.00.
        if (Double.compare(Double.parseDouble(ap), redondeo(excActipagar)) != 0)
            throw new Exception(
                    "El importe total de TotalAPagar del lote no coincide con la suma de los importes de cada factura, deberia ser : "
                            + redondeo(excActipagar));

        if (Double.compare(Double.parseDouble(ae), redondeo(exac)) != 0)
            throw new Exception(
                    "El importe total de TotalAEjecutar del lote no coincide con la suma de los importes de cada factura, deberia ser : "
                            + redondeo(exac));

    }
	
	/**
     * Inserta en el map un impuesto. Si la clave existe, le suma al valor del
     * impuesto el importe.
     */
    private void insertarImpuesto(HashMap map, String key, double value) {
        // Adds value to the Double already stored under key, or stores it as the first amount. For
        // example, 100.0 then 50.0 under 0121.0 leave 150.0. Stored values must be Double because
        // get is cast.
        if (map.containsKey(key)) {
            // El objeto existe, se suma la base imponible
            Double objeto = (Double) map.get(key);
            double valor = objeto.doubleValue();
            valor = valor + value;
            map.put(key, new Double(valor));
        } else {
            // No existe, se añade
            map.put(key, new Double(value));
        }

    }

    /**
     * Devuelve true si son iguales los importes con un error de un céntimo
     * 
     * @return true si son iguales
     */
    private boolean esIgual(double real, double actual) {
        // One-cent tolerance, used by the rules that do not scale with line count.
        return esIgual(real, actual, 1);
    }

    /**
     * Devuelve true si son iguales los importes con un error de tantos
     * céntimos como indique la tolerancia
     * 
     * @param dat
     *            tolerancia
     * @return true si son iguales
     */
    private boolean esIgual(double real, double actual, int dat) {
        boolean igual = false;
        // The bounds are rounded so that float error in 0.01 × dat does not narrow the window.
        // Actual 10.00 with dat 2 gives 9.98 to 10.02, both ends included; with dat 0 both bounds
        // are the rounded actual.
        double rmin = redondeo(actual - (0.01 * dat));
        double rmax = redondeo(actual + (0.01 * dat));
        if (real <= rmax && real >= rmin) {
            igual = true;
        }
        return igual;

    }

    /**
     * Redondea el importe a dos decimales.
     */
    private static double redondeo(double value) {
        // Going through String.valueOf and BigDecimal shifts the decimal digits as printed, so
        // 12.345 becomes exactly 1234.5 before rounding instead of carrying the binary error of a
        // double times 100.
        BigDecimal bd = new BigDecimal(String.valueOf(value));
        // Math.round rounds halves toward positive infinity: 1234.5 gives 1235, but -1234.5 gives
        // -1234, so -12.345 becomes -12.34.
        long x = Math.round(bd.movePointRight(2).doubleValue());

        // The long count of cents divided by 100.0 yields the nearest double, for example 1235
        // becomes 12.35.
        return x / 100.0;
    }


}
