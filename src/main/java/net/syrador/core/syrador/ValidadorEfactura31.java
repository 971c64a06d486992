/*
 * Validates a parsed Syrador 3.1 invoice batch through the method valid. The root element is found
 * by namespace, but every other element is found by tag name, so those elements must carry
 * unprefixed names. The method checks the header and the parties first. It then works through each
 * Invoice: its lines, line taxes, invoice taxes, totals and payment details. A second loop over
 * the invoices sums their totals against the batch totals read near the start. The class has no
 * fields, so all state lives in the locals of one call; the helpers redondeo, esIgual,
 * insertarImpuesto and importeEnMonedaFactura do the rounding, tolerant comparison, per-key
 * summing and TotalAmount extraction.
 */
package net.syrador.core.syrador;

import java.math.BigDecimal;
import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Checks a Syrador 3.1 document for the arithmetic between its amounts and for elements that
 * become required by other values. The first rule that fails throws an Exception with a Spanish
 * message. All amounts are handled as double and compared after redondeo. When a looked-up element
 * is absent, item(0) is null and the next call throws NullPointerException. An element with no
 * text child does the same at getFirstChild().
 */
public class ValidadorEfactura31 {

	/**
	 * Runs every check in a fixed order: header, batch totals, factoring, seller, buyer, each
	 * invoice, and finally the batch sums. getElementsByTagNameNS only matches when the Document
	 * was parsed namespace-aware; otherwise the root lookup yields null and the next lookup throws
	 * NullPointerException. The method returns normally only when every rule passes.
	 */
	public void valid(Document document) throws Exception
	{
		// Scratch list that is reassigned before each presence test, so each test reads the list
		// filled just before it; later steps do not rely on an earlier value.
		NodeList lista;
		/*
		 * Inicializar todas las variables empleadas varias veces.
		 */
		Element syrador = (Element) document.getElementsByTagNameNS("http://www.syrador.es/Syrador/2007/v3.1/Syrador", "Syrador").item(0);
			
		// Each container is the first matching descendant of the root in document order. The
		// lookups that follow assume all three exist.
		Element eCabecera = (Element) syrador.getElementsByTagName("FileHeader").item(0);
		Element eParties = (Element) syrador.getElementsByTagName("Parties").item(0);
		Element eFacturas = (Element) syrador.getElementsByTagName("Invoices").item(0);
		// These locals stay null unless their branch runs. ePersonaNodo is reused for the third
		// party, factoring, seller and buyer person nodes in turn.
		Element eTerceroCab = null;
		Element ePersonaNodo = null;
		Element eCesionFactoring = null;
			
		// The Batch element supplies the three batch totals and the batch currency, which are
		// compared against the invoice sums at the end.
		Element eDatosGenerales = (Element) eCabecera.getElementsByTagName("Batch").item(0);
		Element eEmisor = (Element) eParties.getElementsByTagName("SellerParty").item(0);
		Element eReceptor = (Element) eParties.getElementsByTagName("BuyerParty").item(0);
		// DOM NodeList holding every Invoice descendant of Invoices. It is used for the count
		// check, the per-invoice loop and the final summing loop.
		NodeList listaFacturas = eFacturas.getElementsByTagName("Invoice");
		// Each scalar value is the node value of the element's first child, which is expected to
		// be a text node.
		String modalidad = ((Element)eCabecera.getElementsByTagName("Modality").item(0)).getFirstChild().getNodeValue();
		String numFacturasTotales = ((Element)eCabecera.getElementsByTagName("InvoicesCount").item(0)).getFirstChild().getNodeValue();
			
		// Only the exact string "I" selects single mode; any other modality takes the batch
		// branch, even though that branch's message names L.
		if (modalidad.equals("I")) 
		{
			// In single mode only the declared count is checked: a count of 2 throws, while the
			// number of Invoice elements actually present is not compared. A non-integer count
			// throws NumberFormatException from parseInt.
			if (Integer.parseInt(numFacturasTotales)!=1)
			{
				throw new Exception("La modalidad es I pero el número de total de facturas no es 1");
			}
		}
		else
		{
			// In batch mode a declared count of 1, 0 or less fails before the real count is looked
			// at.
			if (Integer.parseInt(numFacturasTotales)<=1)
			{
				throw new Exception("La modalidad es L pero el número de total de facturas no es mayor que 1");
			}
			else // En caso de que sea lote, comparamos el nodo de NumeroFacturas frente al número real
			{
				// The declared count must equal the number of Invoice elements found. For example,
				// InvoicesCount 3 with two Invoice elements throws a message ending in "debería
				// ser : 2".
				int numFacturas = listaFacturas.getLength();
				if (Integer.parseInt(numFacturasTotales) != numFacturas) {
					throw new Exception("El contador de facturas no coincide con el número de facturas del lote, debería ser : "+numFacturas);
				}
			}
		}
			
		// Recorrer el fichero de datos del tercero
			
		String tipoEmisor = ((Element)eCabecera.getElementsByTagName("InvoiceIssuerType").item(0)).getFirstChild().getNodeValue();
		// Only the issuer type TE demands ThirdParty data under the header; any other value skips
		// the whole third-party block.
		if (tipoEmisor.equals("TE"))
		{
			lista = eCabecera.getElementsByTagName("ThirdParty");
			if (lista.getLength()==0)
			{
				throw new Exception("El tipo de emisor es TE pero no existen los datos del tercero");
			}
			else
			{
				// The first ThirdParty element is used; any further ones are not examined.
				eTerceroCab = (Element) lista.item(0);
				String tercero_TipoPersona = ((Element)eTerceroCab.getElementsByTagName("PersonTypeCode").item(0)).getFirstChild().getNodeValue();
				// Any PersonTypeCode other than "F" is handled as a legal entity and must have a
				// LegalEntity element, as the J message says.
				if (tercero_TipoPersona.equals("F"))
				{
					lista = eTerceroCab.getElementsByTagName("Individual");
					if (lista.getLength()==0)
					{
						throw new Exception("Si TipoPersona de Tercero es F debe venir el nodo PersonaFisica");
					}
					else
					{
						ePersonaNodo = (Element) lista.item(0);
						// AddressInSpain is optional. When it is present, its CountryCode must be
						// exactly "ESP". The same presence-then-country pattern repeats for the
						// factoring, seller, buyer and bank branch addresses below.
						Element direTerFisic = (Element)ePersonaNodo.getElementsByTagName("AddressInSpain").item(0);
						if (direTerFisic!=null)
						{
							String codPaisTer = ((Element)direTerFisic.getElementsByTagName("CountryCode").item(0)).getFirstChild().getNodeValue();
							if (!codPaisTer.equals("ESP"))
							{
								throw new Exception("El código del pais de una dirección nacional debe ser ESP");
							}
						}
					}
				}
				else
				{
					// Legal-entity branch of the third party; it mirrors the individual branch
					// with LegalEntity in place of Individual.
					lista = eTerceroCab.getElementsByTagName("LegalEntity");
					if (lista.getLength()==0)
					{
						throw new Exception("Si TipoPersona de Tercero es J debe venir el nodo PersonaJuridica");
					}
					else
					{
						ePersonaNodo = (Element) lista.item(0);
						Element direTerJuridic = (Element)ePersonaNodo.getElementsByTagName("AddressInSpain").item(0);
						if (direTerJuridic!=null)
						{
							String codPaisTer = ((Element)direTerJuridic.getElementsByTagName("CountryCode").item(0)).getFirstChild().getNodeValue();
							if (!codPaisTer.equals("ESP"))
							{
								throw new Exception("El código del pais de una dirección nacional debe ser ESP");
							}
						}
					}
					
				}
			}
		}
			
		/*
		 * Realizar comprobaciones en el detalle general
		 */
		Element eImporteTotal = (Element) eDatosGenerales.getElementsByTagName("TotalInvoicesAmount").item(0);
		// All three batch total elements must exist, because both currency branches below
		// dereference them.
		Element eImporteAPagar = (Element) eDatosGenerales.getElementsByTagName("TotalOutstandingAmount").item(0);
		Element eImporteAEjecutar = (Element) eDatosGenerales.getElementsByTagName("TotalExecutableAmount").item(0);
		// These start empty and are set in either currency branch, before the final comparisons
		// parse them with Double.parseDouble.
		String importeTotal = "";
		String importeAPagar = "";
		String importeAEjecutar = "";
		// The batch currency code decides which branch reads the batch totals. It is independent
		// of each invoice's own InvoiceCurrencyCode, which is read later.
		String monedaFac = ((Element)eDatosGenerales.getElementsByTagName("InvoiceCurrencyCode").item(0)).getFirstChild().getNodeValue();

		// For a batch in any currency other than EUR, EquivalentInEuros is required for each of
		// the three batch totals. The totals themselves are taken from TotalAmount.
		if (monedaFac.equals("EUR"))
		{
			// In euros the three totals come straight from each element's TotalAmount child.
			importeTotal = ((Element)eImporteTotal.getElementsByTagName("TotalAmount").item(0)).getFirstChild().getNodeValue();
			importeAPagar = ((Element)eImporteAPagar.getElementsByTagName("TotalAmount").item(0)).getFirstChild().getNodeValue();
			importeAEjecutar = ((Element)eImporteAEjecutar.getElementsByTagName("TotalAmount").item(0)).getFirstChild().getNodeValue();
		}
		else
		{
			// In this branch only the presence of EquivalentInEuros is tested; the value then
			// stored is TotalAmount, through importeEnMonedaFactura.
			lista = eImporteTotal.getElementsByTagName("EquivalentInEuros");
			if (lista.getLength()==0)
			{
				throw new Exception("La moneda de facturación no es EURO y no se ha indicado la equivalencia en euros para TotalFacturas");
			}
			else
			{
				importeTotal = importeEnMonedaFactura(eImporteTotal);
			}
			lista = eImporteAPagar.getElementsByTagName("EquivalentInEuros");
			if (lista.getLength()==0)
			{
				throw new Exception("La moneda de facturación no es EURO y no se ha indicado la equivalencia en euros para TotalAPagar");
			}
			else
			{
				importeAPagar = importeEnMonedaFactura(eImporteAPagar);
			}
			lista = eImporteAEjecutar.getElementsByTagName("EquivalentInEuros");
			if (lista.getLength()==0)
			{
				throw new Exception("La moneda de facturación no es EURO y no se ha indicado la equivalencia en euros para TotalAEjecutar");
			}
			else
			{
				importeAEjecutar = importeEnMonedaFactura(eImporteAEjecutar);
			}
		}
			
		/*
		 * Verificamos que los datos de cesión de factoring vienen correctamente.
		 */
		lista = eCabecera.getElementsByTagName("FactoringAssignmentData");
		// Factoring assignment data is optional. When present, only the first element is checked,
		// using the same F/J person rule as the other parties.
		if (lista.getLength()!=0)
		{
			eCesionFactoring = (Element) lista.item(0);
			// PersonTypeCode is required inside the factoring data once that block exists.
			String tipoDatoCes = ((Element) eCesionFactoring.getElementsByTagName("PersonTypeCode").item(0)).getFirstChild().getNodeValue();
			if (tipoDatoCes.equals("F"))
			{
				lista = eCesionFactoring.getElementsByTagName("Individual");
				if (lista.getLength()==0)
				{
					throw new Exception("Si TipoPersona de DatosCesionFactoring es F debe venir el nodo PersonaFisica");
				}
				else
				{
					ePersonaNodo = (Element) lista.item(0);
					Element direCesFisic = (Element)ePersonaNodo.getElementsByTagName("AddressInSpain").item(0);
					if (direCesFisic!=null)
					{
						String codPaisCes = ((Element)direCesFisic.getElementsByTagName("CountryCode").item(0)).getFirstChild().getNodeValue();
						if (!codPaisCes.equals("ESP"))
						{
							throw new Exception("El código del pais de una dirección nacional debe ser ESP");
						}
					}
				}
			}
			else
			{
				// Legal-entity branch of the factoring data: LegalEntity is required, and its
				// optional Spanish address must use ESP.
				lista = eCesionFactoring.getElementsByTagName("LegalEntity");
				if (lista.getLength()==0)
				{
					throw new Exception("Si TipoPersona de DatosCesionFactoring es J debe venir el nodo PersonaJuridica");
				}
				else
				{
					ePersonaNodo = (Element) lista.item(0);
					Element direCesJuridic = (Element)ePersonaNodo.getElementsByTagName("AddressInSpain").item(0);
					if (direCesJuridic!=null)
					{
						String codPaisCes = ((Element)direCesJuridic.getElementsByTagName("CountryCode").item(0)).getFirstChild().getNodeValue();
						if (!codPaisCes.equals("ESP"))
						{
							throw new Exception("El código del pais de una dirección nacional debe ser ESP");
						}
					}
				}
			}
		}
			
		/*
		 * Comprobación de nodos de emisor y receptor
		 */
			
		/* Si aparece el nodo de Centros dentro del Emisor, comprueba si la dirección corresponde a España	*/
		Element eEmisorCentro;
		Element eEmisorCentroDire;
		// AdministrativeCentres is optional for the seller. When it is present, every
		// AdministrativeCentre under the first such element has its optional Spanish address
		// checked.
		lista = eEmisor.getElementsByTagName("AdministrativeCentres");
		if (lista.getLength()>0)
		{
			eEmisorCentro = (Element) lista.item(0);
			lista = eEmisorCentro.getElementsByTagName("AdministrativeCentre");
			// The loop reads lista.getLength() on every pass, and lista holds the centre list
			// throughout, because nothing inside the loop reassigns it.
			for(int k=0;k<lista.getLength();k++)
			{
				eEmisorCentro = (Element)lista.item(k);
				eEmisorCentroDire = (Element)eEmisorCentro.getElementsByTagName("AddressInSpain").item(0);
				if (eEmisorCentroDire!=null)
				{
					String codPaisEmisorDire = ((Element)eEmisorCentroDire.getElementsByTagName("CountryCode").item(0)).getFirstChild().getNodeValue();
					if (!codPaisEmisorDire.equals("ESP"))
					{
						throw new Exception("El código del pais de una dirección nacional debe ser ESP");
					}
				}
			}
		}
		// The seller's PersonTypeCode is required. As for the third party, only "F" selects
		// Individual and every other code requires LegalEntity.
		String emisor_TipoPersona = ((Element)eEmisor.getElementsByTagName("PersonTypeCode").item(0)).getFirstChild().getNodeValue();
		if (emisor_TipoPersona.equals("F"))
		{
			lista = eEmisor.getElementsByTagName("Individual");
			if (lista.getLength() == 0)
			{
				throw new Exception("Si TipoPersona de Emisor es F debe venir el nodo PersonaFisica");
			}
			else
			{
				ePersonaNodo = (Element) lista.item(0);
				Element direEmiFisic = (Element)ePersonaNodo.getElementsByTagName("AddressInSpain").item(0);
				if (direEmiFisic!=null)
				{
					String codPaisEmi = ((Element)direEmiFisic.getElementsByTagName("CountryCode").item(0)).getFirstChild().getNodeValue();
					if (!codPaisEmi.equals("ESP"))
					{
						throw new Exception("El código del pais de una dirección nacional debe ser ESP");
					}
				}
			}
		}
		else
		{
			lista = eEmisor.getElementsByTagName("LegalEntity");
			if (lista.getLength() == 0)
			{
				throw new Exception("Si TipoPersona de Emisor es J debe venir el nodo PersonaJuridica");
			}
			else
			{
				ePersonaNodo = (Element) lista.item(0);
				Element direEmiJuridic = (Element)ePersonaNodo.getElementsByTagName("AddressInSpain").item(0);
				if (direEmiJuridic!=null)
				{
					String codPaisEmi = ((Element)direEmiJuridic.getElementsByTagName("CountryCode").item(0)).getFirstChild().getNodeValue();
					if (!codPaisEmi.equals("ESP"))
					{
						throw new Exception("El código del pais de una dirección nacional debe ser ESP");
					}
				}
			}
		}
			
		/*	Si aparece el nodo de Centros dentro del Receptor, comprueba si la dirección corresponde a España	*/
		Element eReceptorCentro;
		Element eReceptorCentroDire;
		// Buyer centres are checked exactly like the seller's, and the buyer's person type follows
		// the same F-or-else rule.
		lista = eReceptor.getElementsByTagName("AdministrativeCentres");
		if (lista.getLength()>0)
		{
			eReceptorCentro = (Element) lista.item(0);
			lista = eReceptorCentro.getElementsByTagName("AdministrativeCentre");
			for(int k=0;k<lista.getLength();k++)
			{
				eReceptorCentro = (Element)lista.item(k);
				eReceptorCentroDire = (Element)eReceptorCentro.getElementsByTagName("AddressInSpain").item(0);
				if (eReceptorCentroDire != null)
				{
					String codPaisReceptorDire = ((Element)eReceptorCentroDire.getElementsByTagName("CountryCode").item(0)).getFirstChild().getNodeValue();
					if (!codPaisReceptorDire.equals("ESP"))
					{
						throw new Exception("El código del pais de una dirección nacional debe ser ESP");
					}
				}
			}
		}
		// The buyer's PersonTypeCode must exist, or the text lookup throws NullPointerException.
		String receptor_TipoPersona = ((Element)eReceptor.getElementsByTagName("PersonTypeCode").item(0)).getFirstChild().getNodeValue();
		if (receptor_TipoPersona.equals("F"))
		{
			lista = eReceptor.getElementsByTagName("Individual");
			if (lista.getLength() == 0)
			{
				throw new Exception("Si TipoPersona de Receptor es F debe venir el nodo PersonaFisica");
			}
			else
			{
				ePersonaNodo = (Element) lista.item(0);
				Element direRecFisic = (Element)ePersonaNodo.getElementsByTagName("AddressInSpain").item(0);
				if (direRecFisic!=null)
				{
					String codPaisRec = ((Element)direRecFisic.getElementsByTagName("CountryCode").item(0)).getFirstChild().getNodeValue();
					if (!codPaisRec.equals("ESP"))
					{
						throw new Exception("El código del pais de una dirección nacional debe ser ESP");
					}
				}
			}
		}
		else
		{
			lista = eReceptor.getElementsByTagName("LegalEntity");
			if (lista.getLength() == 0)
			{
				throw new Exception("Si TipoPersona de Receptor es J debe venir el nodo PersonaJuridica");
			}
			else
			{
				ePersonaNodo = (Element) lista.item(0);
				Element direRecJuridic = (Element)ePersonaNodo.getElementsByTagName("AddressInSpain").item(0);
				if (direRecJuridic!=null)
				{
					String codPaisRec = ((Element)direRecJuridic.getElementsByTagName("CountryCode").item(0)).getFirstChild().getNodeValue();
					if (!codPaisRec.equals("ESP"))
					{
						throw new Exception("El código del pais de una dirección nacional debe ser ESP");
					}
				}
			}
		}
		/*
		 * Vamos a recorrer las facturas que se han podido incluir
		 */
		for(int i=0;i<listaFacturas.getLength();i++) {
			// Reset for each invoice. It records whether a line tax with SpecialTaxableBase has
			// been seen, which the line-tax and invoice-tax checks below enforce.
			boolean tieneLineaConBaseEsp=false;
			Element factura = (Element)listaFacturas.item(i);
			// The invoice number is used only in error messages, so that a failure names the
			// invoice it came from.
			String numFactura = ((Element)factura.getElementsByTagName("InvoiceNumber").item(0)).getFirstChild().getNodeValue();
			String claseFactura = ((Element)factura.getElementsByTagName("InvoiceClass").item(0)).getFirstChild().getNodeValue();
			/*
			 * En caso de que se trate de una factura rectificativa, es obligatorio indicar el método de rectificación
			 */
			if (claseFactura.equals("OR") || claseFactura.equals("CR"))
			{
				// Classes OR and CR require a Corrective element, whose first occurrence supplies
				// the method code and description.
				lista = factura.getElementsByTagName("Corrective");
				if (lista.getLength()==0)
				{
					throw new Exception("Para las clases de factura OR y CR es obligatorio el nodo Rectificativa");
				}
				else
				{
					Element eNodoRecti = (Element) lista.item(0);
					String metodoRectific = ((Element)eNodoRecti.getElementsByTagName("CorrectionMethod").item(0)).getFirstChild().getNodeValue();
					String descripRecti = ((Element)eNodoRecti.getElementsByTagName("CorrectionMethodDescription").item(0)).getFirstChild().getNodeValue();
					// Only two exact pairs pass: code "01" with its full-correction description
					// and "02" with its by-differences description. The strings are compared
					// literally, accents included, so any other code or wording throws.
					if ((metodoRectific.equals("01") && descripRecti.equals("Rectificaci\u00f3n \u00edntegra")) || (metodoRectific.equals("02") && descripRecti.equals("Rectificaci\u00f3n por diferencias")))
					{
						// Correcto.
					}
					else
					{
						throw new Exception("En el nodo Rectificativa la descripción del criterio no se corresponde con el código numérico seleccionado");
					}
				}
			}
			/*
			 * Si se trata de una factura de clase OC o CC entonces el nodo PeriodoFactura es obligatorio.
			 */
			if (claseFactura.equals("OC") || claseFactura.equals("CC"))
			{
				// Classes OC and CC must include InvoicingPeriod. The element's content is not
				// examined, only its presence.
				lista = factura.getElementsByTagName("InvoicingPeriod");
				if (lista.getLength()==0)
				{
					throw new Exception("Para las clases de factura OC y CC es obligatorio el nodo PeriodoFacturacion");
				}
			}
			
			// Every invoice's TaxCurrencyCode must be EUR, whatever currency the invoice itself
			// uses.
			String facturaMonedaImpuesto = ((Element)factura.getElementsByTagName("TaxCurrencyCode").item(0)).getFirstChild().getNodeValue();
			if (!facturaMonedaImpuesto.equals("EUR"))
			{
				throw new Exception("El nodo MonedaImpuesto debe ser obligatoriamente EUR");
			}
			/*
			 * Comprobaremos que todas las referencias de moneda frente a equivalencias en euros se corresponden de forma correcta.
			 */
			String facturaMoneda = ((Element)factura.getElementsByTagName("InvoiceCurrencyCode").item(0)).getFirstChild().getNodeValue();
			// Items is required, and every InvoiceLine under it is checked. numItems also widens
			// the tolerance of several aggregate comparisons below.
			Element etemFacturas = (Element)factura.getElementsByTagName("Items").item(0);
			NodeList listaItems = etemFacturas.getElementsByTagName("InvoiceLine");
			int numItems = listaItems.getLength();
			// Sums the stated GrossAmount of each line, not a recomputed value. It later becomes
			// the base for the gross total and for general discount and charge rates.
			double totalCosteTotal = 0;
			// Both maps are created per invoice. insertarImpuesto adds taxable bases into them
			// under a key built from tax type and rate (plus surcharge for output taxes).
			HashMap listaImpuestosRetenidos = new HashMap(); /* Lista de los impuestos retenidos para ver el importe */
			HashMap listaImpuestosRepercutidos = new HashMap(); /* Lista de los impuestos repercutidos para ver el importe */
			for(int j=0;j<numItems;j++) {
				Element eItem = (Element) listaItems.item(j);
				// Comprobación del importe total de cada línea.
				String eItemDescripcion = ((Element)eItem.getElementsByTagName("ItemDescription").item(0)).getFirstChild().getNodeValue();
				String eItemPrecioUnitario = ((Element)eItem.getElementsByTagName("UnitPriceWithoutTax").item(0)).getFirstChild().getNodeValue();
				String eTotalItemCantidad = ((Element)eItem.getElementsByTagName("Quantity").item(0)).getFirstChild().getNodeValue();
				String eItemTotalCost = ((Element)eItem.getElementsByTagName("TotalCost").item(0)).getFirstChild().getNodeValue();
				// The line cost is price times quantity, rounded, within ±0.01. Example: 12.5 × 3
				// = 37.5, so TotalCost must lie between 37.49 and 37.51.
				double valor = Double.parseDouble(eItemPrecioUnitario)*Double.parseDouble(eTotalItemCantidad);
				if (!(esIgual(Double.parseDouble(eItemTotalCost),redondeo(valor))))
				{
					throw new Exception("CosteTotal del detalle '"+eItemDescripcion+"' de la factura número "+numFactura+" no es igual a Cantidad * PrecioUnitarioSinImpuestos, debería ser : "+redondeo(valor));
				}
				// ++++++++++++++++++++++++++++++++++++ COMPROBAR CÁLCULO DE DESCUENTOS Y CARGOS EN EL DETALLE +++++++++++++++++++++++++++++++++++++++
				// Comprobar descuentos si los hay
				Element eDescuentosItem = (Element)eItem.getElementsByTagName("DiscountsAndRebates").item(0);
				// Collects the stated DiscountAmount values of this line; a rate, where given,
				// only validates each amount.
				double ImporteDescuento = 0;
				if (eDescuentosItem!=null) {
					NodeList listaDescuentos = eDescuentosItem.getElementsByTagName("Discount");
					for (int k=0;k<listaDescuentos.getLength();k++)
					{
						Element dtoItem = (Element) listaDescuentos.item(k);
						String dtoItemRazon = ((Element)dtoItem.getElementsByTagName("DiscountReason").item(0)).getFirstChild().getNodeValue();
						Element dtoItemRate = (Element)dtoItem.getElementsByTagName("DiscountRate").item(0);
						// "0.00" marks the absence of a rate, and the rate check below is skipped
						// only when the text is exactly that string.
						String dtoItemRateValue = "0.00";
						if (dtoItemRate!=null) {
							dtoItemRateValue = ((Element)dtoItem.getElementsByTagName("DiscountRate").item(0)).getFirstChild().getNodeValue();
						}
						String dtoItemAmount = ((Element)dtoItem.getElementsByTagName("DiscountAmount").item(0)).getFirstChild().getNodeValue();
						if (!dtoItemRateValue.equals("0.00")) {
							// A discount rate applies to the line TotalCost. Example: 37.50 × 10 /
							// 100 = 3.75, accepted within ±0.01.
							double dtoItemVerificado =  Double.parseDouble(eItemTotalCost) * Double.parseDouble(dtoItemRateValue) / 100;
							if (!esIgual(Double.parseDouble(dtoItemAmount),redondeo(dtoItemVerificado))) {
								throw new Exception("El importe del descuento '"+dtoItemRazon+"' del detalle '"+eItemDescripcion+"' de la factura número "+numFactura+" no coincide con el porcentaje de descuento aplicado sobre el coste total, debería ser : "+redondeo(dtoItemVerificado));
							}
						}
						// The stated amount is added whether or not a rate was checked.
						ImporteDescuento += Double.parseDouble(dtoItemAmount);
					}
				}
				// Sumar los cargos si los hay
				Element eCargosItem = (Element)eItem.getElementsByTagName("Charges").item(0);
				Double ImporteCargo = 0.0;
				if (eCargosItem!=null) {
					NodeList listaCargos = eCargosItem.getElementsByTagName("Charge");
					for (int k=0;k<listaCargos.getLength();k++)
					{
						Element cargoItem = (Element) listaCargos.item(k);
						String cargoItemRazon = ((Element)cargoItem.getElementsByTagName("ChargeReason").item(0)).getFirstChild().getNodeValue();
						Element cargoItemRate = (Element)cargoItem.getElementsByTagName("ChargeRate").item(0);
						// Here the empty string marks the absence of a rate, so a charge without
						// ChargeRate skips the rate check.
						String cargoItemRateValue = "";
						if (cargoItemRate!=null) {
							cargoItemRateValue = ((Element)cargoItem.getElementsByTagName("ChargeRate").item(0)).getFirstChild().getNodeValue();
						}
						String cargoItemAmount = ((Element)cargoItem.getElementsByTagName("ChargeAmount").item(0)).getFirstChild().getNodeValue();
						if (!cargoItemRateValue.equals("")) {
							// Same rule as for discounts: the charge amount must equal TotalCost ×
							// rate / 100, rounded, within ±0.01.
							double cargoItemVerificado =  Double.parseDouble(eItemTotalCost) * Double.parseDouble(cargoItemRateValue) / 100;
							if (!esIgual(Double.parseDouble(cargoItemAmount),redondeo(cargoItemVerificado))) {
								throw new Exception("El importe del recargo '"+cargoItemRazon+"' del detalle '"+eItemDescripcion+"' de la factura número "+numFactura+" no coincide con el porcentaje del cargo aplicado sobre el coste total, debería ser : "+redondeo(cargoItemVerificado));
							}
						}
						ImporteCargo += Double.parseDouble(cargoItemAmount);
					}
				}

				// SEGÚN LO ANTERIOR RESTAR LOS DESCUENTOS Y SUMAR LOS CARGOS.
				// Calculo final de la cantidad
				String eItemBrutoImporte = ((Element)eItem.getElementsByTagName("GrossAmount").item(0)).getFirstChild().getNodeValue();
				// Example: TotalCost 100.00 − discounts 10.00 + charges 5.00 = 95.00. The stated
				// GrossAmount may differ by up to 0.01 times the invoice's line count.
				double baseBrutaItem = Double.parseDouble(eItemTotalCost) - ImporteDescuento + ImporteCargo;
				if (!esIgual(Double.parseDouble(eItemBrutoImporte),redondeo(baseBrutaItem),numItems))
				{
					throw new Exception("El importe bruto del detalle '"+eItemDescripcion+"' de la factura número "+numFactura+" no es igual a CosteTotal - Sumatorio de ImporteDescuento + Sumatorio de ImporteCargo, debería ser : "+redondeo(baseBrutaItem));
				}
				// The stated gross is added even though it may differ from the computed value
				// within tolerance.
				totalCosteTotal += Double.parseDouble(eItemBrutoImporte);
				
				/*
				 * Recorrer impuestos retenidos del item
				 */
				Element eRetenidosItem;
				Element eRetenidosItemTax;
				Element eItemRetenidosBase=null;
				Element eItemRetenidosCuota=null;
				Element eSpecialTaxableBase = null;
				// TaxesWithheld is optional per line. lista is overwritten here, and again inside
				// the non-euro branch below.
				lista = eItem.getElementsByTagName("TaxesWithheld");
				if (lista.getLength()>0)
				{
					eRetenidosItem = (Element) lista.item(0);
					NodeList listaRetenidosItem = eRetenidosItem.getElementsByTagName("Tax");
					// Each withheld Tax adds its taxable base to the withheld map under its
					// type-and-rate key.
					for (int k=0;k<listaRetenidosItem.getLength();k++)
					{
						eRetenidosItemTax = (Element) listaRetenidosItem.item(k);
						eItemRetenidosBase = (Element)eRetenidosItemTax.getElementsByTagName("TaxableBase").item(0);
						eItemRetenidosCuota = (Element)eRetenidosItemTax.getElementsByTagName("TaxAmount").item(0);
						String eItemRetBaseImponible = null;
						String eItemRetenidosCuotaImponible = null;
						Element impuestosRetenidosProcentaje = (Element)eRetenidosItemTax.getElementsByTagName("TaxRate").item(0);
						String texPorcentajeRetenidosItem = null;
						// TaxRate is optional for reading, but the key below parses it, so a
						// withheld tax without TaxRate throws NullPointerException from
						// Double.parseDouble.
						if (impuestosRetenidosProcentaje!=null) {
							texPorcentajeRetenidosItem = ((Element)eRetenidosItemTax.getElementsByTagName("TaxRate").item(0)).getFirstChild().getNodeValue();
						}
						// Euro invoices read TotalAmount. Other currencies must supply
						// EquivalentInEuros for whichever of base and amount is present.
						if (facturaMoneda.equals("EUR"))
						{
							if (eItemRetenidosBase!=null) {
								eItemRetBaseImponible = ((Element)eItemRetenidosBase.getElementsByTagName("TotalAmount").item(0)).getFirstChild().getNodeValue();
							}
							if (eItemRetenidosCuota!=null) {
								eItemRetenidosCuotaImponible = ((Element)eItemRetenidosCuota.getElementsByTagName("TotalAmount").item(0)).getFirstChild().getNodeValue();
							}
						}
						else
						{
							if (eItemRetenidosBase!=null) {
								lista = eItemRetenidosBase.getElementsByTagName("EquivalentInEuros");
								if (lista.getLength()==0)
								{
									throw new Exception("La moneda de la factura no es EURO y no se ha indicado la equivalencia en euros para la base imponible de ImpuestosRetenidos");
								}
								else
								{
									eItemRetBaseImponible = ((Element)eItemRetenidosBase.getElementsByTagName("EquivalentInEuros").item(0)).getFirstChild().getNodeValue();
								}
							}
							if (eItemRetenidosCuota!=null) {
								lista = eItemRetenidosCuota.getElementsByTagName("EquivalentInEuros");
								if (lista.getLength()==0)
								{
									throw new Exception("La moneda de la factura no es EURO y no se ha indicado la equivalencia en euros para la cuota de ImpuestosRetenidos");
								}
								else
								{
									eItemRetenidosCuotaImponible = ((Element)eItemRetenidosCuota.getElementsByTagName("EquivalentInEuros").item(0)).getFirstChild().getNodeValue();
								}
							}
						}
						String eItemRetenidosTipo = ((Element)eRetenidosItemTax.getElementsByTagName("TaxTypeCode").item(0)).getFirstChild().getNodeValue();
						/* Llave de búsqueda: tipo de impuesto y porcentaje */
						String llaveBusqueda = eItemRetenidosTipo+Double.parseDouble(texPorcentajeRetenidosItem);
						// The key concatenates the type code with the parsed rate's Double text.
						// Example: "01" and "15" give "0115.0". A tax without TaxableBase leaves
						// the base null, and parsing it throws.
						insertarImpuesto(listaImpuestosRetenidos, llaveBusqueda, Double.parseDouble(eItemRetBaseImponible));
					}
				}
				/*
				 * Recorrer impuestos repercutidos del item para calcular la base imponible y verificar cuota
				 */
				Element eRepercutidosSGrupo = (Element)eItem.getElementsByTagName("TaxesOutputs").item(0);
				Element eRepercutidosItemTax;
				Element eRepercutidoItemBase=null;
				Element eRepercutidoItemCuota=null;
				Element eRepercutidoItemRecargoEquivalenciaCuota=null;
				Element eRepercutidoItemRecargoEquivalencia=null;
				// TaxesOutputs is required on every line; its absence makes this lookup throw
				// NullPointerException.
				NodeList listaTaxRepercutidosItem = eRepercutidosSGrupo.getElementsByTagName("Tax");
				// For each output tax the special-base rule is checked first, then the surcharge
				// rule, then the base used for the key is read.
				for (int k=0;k<listaTaxRepercutidosItem.getLength();k++) {
					eRepercutidosItemTax = (Element) listaTaxRepercutidosItem.item(k);
					eRepercutidoItemBase = (Element)eRepercutidosItemTax.getElementsByTagName("TaxableBase").item(0);
					eSpecialTaxableBase = (Element)eRepercutidosItemTax.getElementsByTagName("SpecialTaxableBase").item(0);
					eRepercutidoItemCuota = (Element)eRepercutidosItemTax.getElementsByTagName("TaxAmount").item(0);
					eRepercutidoItemRecargoEquivalencia = (Element)eRepercutidosItemTax.getElementsByTagName("EquivalenceSurcharge").item(0);
					eRepercutidoItemRecargoEquivalenciaCuota = (Element)eRepercutidosItemTax.getElementsByTagName("EquivalenceSurchargeAmount").item(0);
					String eRepercutidosTipo = ((Element)eRepercutidosItemTax.getElementsByTagName("TaxTypeCode").item(0)).getFirstChild().getNodeValue();
					String eRepercutidosCuotaSinRecargoEquivalenciaImponible = null;
					// Cuota del impuesto
					String eRepercutidosItemRecargoEquivalenciaCuotaImponible = null;
					// -----------------------------------------------------------------------------------------------
					//														VERIFICACIÓN DE DATOS BASE IMPONIBLE ESPECIAL
					// -----------------------------------------------------------------------------------------------
					if (eSpecialTaxableBase==null) 
					{
						/*
						 * Si alguna línea anterior tenía base imponible especial, esta también debe tenerla.
						 */
						if (tieneLineaConBaseEsp==false)
						{
							// De momento está OK...
						}
						else
						{
							// Once any earlier tax of this invoice had a special base, a tax
							// without one fails.
							throw new Exception("La base imponible especial de ImpuestosRepercutidos es obligatoria en todas las líneas en la factura número "+numFactura+" al haberse encontrado al menos una");
						}
					}
					else
					{
						if (j>0 && tieneLineaConBaseEsp==false) 
						{
							throw new Exception("La base imponible especial de ImpuestosRepercutidos es obligatoria en todas las líneas en la factura número "+numFactura+" al haberse encontrado al menos una");
						}
						else
						{
							tieneLineaConBaseEsp=true;
						}
					}
					// -----------------------------------------------------------------------------------------------
					//														VERIFICACIÓN DE RECARGO DE EQUIVALENCIA
					// -----------------------------------------------------------------------------------------------
					if (eRepercutidoItemRecargoEquivalencia !=null && eRepercutidoItemRecargoEquivalenciaCuota==null)
					{
						// An EquivalenceSurcharge rate requires its EquivalenceSurchargeAmount on
						// the same line tax.
						throw new Exception("La cuota del recargo de equivalencia de ImpuestosRepercutidos del tipo de impuesto "+eRepercutidosTipo+" del detalle '"+eItemDescripcion+"' de la factura número "+numFactura+" es obligatoria, ya que existe un recargo de equivalencia");
					}
					// -----------------------------------------------------------------------------------------------
					//														VERIFICACIÓN DE BASES IMPONIBLES Y CUOTAS
					// -----------------------------------------------------------------------------------------------
					Element eRepercutidosItemPercent = (Element)eRepercutidosItemTax.getElementsByTagName("TaxRate").item(0);
					String texPorcentajeRepercutidosItem = null;
					if (eRepercutidosItemPercent!=null) {
						texPorcentajeRepercutidosItem = ((Element)eRepercutidosItemTax.getElementsByTagName("TaxRate").item(0)).getFirstChild().getNodeValue();
					}
					// The base for the key prefers SpecialTaxableBase over TaxableBase. The
					// TaxAmount value read here is not compared on lines.
					if (facturaMoneda.equals("EUR"))
					{
						if (eSpecialTaxableBase!=null) {
							eRepercutidosCuotaSinRecargoEquivalenciaImponible = ((Element)eSpecialTaxableBase.getElementsByTagName("TotalAmount").item(0)).getFirstChild().getNodeValue();							
						}
						else if (eRepercutidoItemBase!=null) {
							eRepercutidosCuotaSinRecargoEquivalenciaImponible = ((Element)eRepercutidoItemBase.getElementsByTagName("TotalAmount").item(0)).getFirstChild().getNodeValue();
						}
						if (eRepercutidoItemCuota!=null) {
							eRepercutidosItemRecargoEquivalenciaCuotaImponible = ((Element)eRepercutidoItemCuota.getElementsByTagName("TotalAmount").item(0)).getFirstChild().getNodeValue();
						}
					}
					else
					{
						// Non-euro lines require EquivalentInEuros on whichever base is chosen and
						// on TaxAmount when present.
						if (eSpecialTaxableBase!=null) {
							lista = eSpecialTaxableBase.getElementsByTagName("EquivalentInEuros");
							if (lista.getLength()==0)
							{
								throw new Exception("La moneda de la factura no es EURO y no se ha indicado la equivalencia en euros para la base imponible especial de ImpuestosRepercutidos");
							}
							else
							{
								eRepercutidosCuotaSinRecargoEquivalenciaImponible = ((Element)eSpecialTaxableBase.getElementsByTagName("EquivalentInEuros").item(0)).getFirstChild().getNodeValue();
							}
						}
						else if (eRepercutidoItemBase!=null) {
							lista = eRepercutidoItemBase.getElementsByTagName("EquivalentInEuros");
							if (lista.getLength()==0)
							{
								throw new Exception("La moneda de la factura no es EURO y no se ha indicado la equivalencia en euros para la base imponible de ImpuestosRepercutidos");
							}
							else
							{
								eRepercutidosCuotaSinRecargoEquivalenciaImponible = ((Element)eRepercutidoItemBase.getElementsByTagName("EquivalentInEuros").item(0)).getFirstChild().getNodeValue();
							}						
						}
						if (eRepercutidoItemCuota!=null) {
							lista = eRepercutidoItemCuota.getElementsByTagName("EquivalentInEuros");
							if (lista.getLength()==0)
							{
								throw new Exception("La moneda de la factura no es EURO y no se ha indicado la equivalencia en euros para la cuota de ImpuestosRepercutidos");
							}
							else
							{
								eRepercutidosItemRecargoEquivalenciaCuotaImponible = ((Element)eRepercutidoItemCuota.getElementsByTagName("EquivalentInEuros").item(0)).getFirstChild().getNodeValue();
							}	
						}
					}
					// The type code is read again as the key prefix; it equals eRepercutidosTipo,
					// which was read above.
					String eRepercutidosTipoPorcentaje = ((Element)eRepercutidosItemTax.getElementsByTagName("TaxTypeCode").item(0)).getFirstChild().getNodeValue();
					// Without a surcharge element the key uses "0", which parses to 0.0.
					String eeRepercutidosItemRecargoEquivalenciaVerificada = "0";
					if (eRepercutidoItemRecargoEquivalencia!=null) {
						eeRepercutidosItemRecargoEquivalenciaVerificada = ((Element)eRepercutidosItemTax.getElementsByTagName("EquivalenceSurcharge").item(0)).getFirstChild().getNodeValue();
					}
					/* Llave de búsqueda: tipo de impuesto, porcentaje y recargo de equivalencia */
					String llaveBusqueda = eRepercutidosTipoPorcentaje+Double.parseDouble(texPorcentajeRepercutidosItem)+Double.parseDouble(eeRepercutidosItemRecargoEquivalenciaVerificada);
					// Example key: type "01", rate "21" and no surcharge give "0121.00.0"; with
					// surcharge "5.2" the key is "0121.05.2". An absent TaxRate or base makes
					// parsing throw.
					insertarImpuesto(listaImpuestosRepercutidos, llaveBusqueda, Double.parseDouble(eRepercutidosCuotaSinRecargoEquivalenciaImponible));
				}
			}
			
			/*
			 * Realizar validación del TOTAL BRUTO aquí se suman los importes por línea BRUTOS y se acumula.
			 */
			Element eTotales = (Element)factura.getElementsByTagName("InvoiceTotals").item(0);
			// InvoiceTotals, TotalGrossAmount and TotalGrossAmountBeforeTaxes are all required.
			String totalImporteBruto = ((Element)eTotales.getElementsByTagName("TotalGrossAmount").item(0)).getFirstChild().getNodeValue();
			String totalImporteBrutoAntesImpuestos = ((Element)eTotales.getElementsByTagName("TotalGrossAmountBeforeTaxes").item(0)).getFirstChild().getNodeValue();
			// Parsed once here so that each invoice tax base can be compared against it by
			// magnitude below.
			double totalImporteBrutoAntesImpuestosVerificada = Double.parseDouble(totalImporteBrutoAntesImpuestos);
			// Example: three lines whose GrossAmounts sum to 300.00 accept a TotalGrossAmount from
			// 299.97 to 300.03.
			if (!esIgual(Double.parseDouble(totalImporteBruto),redondeo(totalCosteTotal),numItems))
			{
				throw new Exception("TotalImporteBruto de la factura número "+numFactura+" no coincide con el sumatorio de los importes brutos, el total debería ser : "+redondeo(totalCosteTotal));
			}
			/*
			 * Recorrer los impuestos repercutidos de la factura y realizar para cada uno de ellos el cálculo.
			 */
			Element eRepercutidosSGrupo = (Element)factura.getElementsByTagName("TaxesOutputs").item(0);
			NodeList listaRepercutidosItemTax = eRepercutidosSGrupo.getElementsByTagName("Tax");
			Element eRepercutidosItemPercent;
			Element eRepercutidoItemBase=null;
			Element eRepercutidoItemCuota=null;
			Element eSpecialTaxableBase=null;
			Element eSpecialTaxAmount=null;
			Element eEquivalenceSurcharge = null;
			Element eEquivalenceSurchargeAmount = null;
			// Reused for each computed expectation (cuota, surcharge, withheld cuota); it is reset
			// to 0 before each one.
			double valor;
			// Totales de las cuotas para verificar el total de impuestos repercutidos
			double totalCuotasRepercutidos = 0;
			// For each invoice-level output tax the code checks the special-base consistency, the
			// required companion amounts, the cuota and surcharge arithmetic, and then adds the
			// amounts to the output total.
			for (int k=0;k<listaRepercutidosItemTax.getLength();k++){
				Element eRepercutidosItemTax = (Element) listaRepercutidosItemTax.item(k);
				eRepercutidoItemBase = (Element)eRepercutidosItemTax.getElementsByTagName("TaxableBase").item(0);
				eSpecialTaxableBase = (Element)eRepercutidosItemTax.getElementsByTagName("SpecialTaxableBase").item(0);
				eRepercutidoItemCuota = (Element)eRepercutidosItemTax.getElementsByTagName("TaxAmount").item(0);
				eSpecialTaxAmount = (Element)eRepercutidosItemTax.getElementsByTagName("SpecialTaxAmount").item(0);
				eEquivalenceSurcharge = (Element)eRepercutidosItemTax.getElementsByTagName("EquivalenceSurcharge").item(0);
				eEquivalenceSurchargeAmount = (Element)eRepercutidosItemTax.getElementsByTagName("EquivalenceSurchargeAmount").item(0);
				String eRepercutidosItemTipo = ((Element)eRepercutidosItemTax.getElementsByTagName("TaxTypeCode").item(0)).getFirstChild().getNodeValue();

				String eRepercutidoItemBaseImponible = null;
				String eRepercutidoItemCuotaImponible = null;
				String eRepercutidoItemRecargoEquivalenciaVerificada = null;
				String eRepercutidoItemRecargoEquivalenciaCuotaImponible = null;

				// -----------------------------------------------------------------------------------------------
				//														VERIFICACIÓN DE BASE IMPONIBLE ESPECIAL
				// -----------------------------------------------------------------------------------------------
				if (eSpecialTaxableBase==null) 
				{
					/*
					 * Si las líneas llevan base imponible especial, el impuesto de la factura también debe llevarla.
					 */
					if (tieneLineaConBaseEsp)
					{
						// If the lines used a special base, every invoice-level output tax must
						// have one too.
						throw new Exception("La base imponible especial de ImpuestosRepercutidos es obligatoria en todas las líneas en la factura número "+numFactura+" al haberse encontrado al menos una");
					}
				}
				else
				{
					/*
					 * Solo se admite base imponible especial si las líneas también la llevaban.
					 */
					if (!tieneLineaConBaseEsp)
					{
						// The converse: an invoice-level special base is rejected when no line had
						// one.
						throw new Exception("La base imponible especial de ImpuestosRepercutidos es obligatoria en todas las líneas en la factura número "+numFactura+" al haberse encontrado al menos una");
					}
					else
					{
						tieneLineaConBaseEsp=true;
					}
				}
				// -----------------------------------------------------------------------------------------------
				//														VERIFICACIÓN DE CUOTA ESPECIAL DE IMPUESTOS
				// -----------------------------------------------------------------------------------------------
				/*
				 * Comprobaremos que existe la cuota especial de impuestos para cada impuesto que veamos.
				 */
				if (eSpecialTaxableBase!=null && eSpecialTaxAmount==null) 
				{
					// A SpecialTaxableBase requires SpecialTaxAmount, which the euro and non-euro
					// reads below dereference.
					throw new Exception("La cuota especial de ImpuestosRepercutidos del tipo de impuesto "+eRepercutidosItemTipo+" de la factura número "+numFactura+" es obligatoria, ya que existe una base imponible especial");
				}
				// -----------------------------------------------------------------------------------------------
				//														VERIFICACIÓN DE RECARGO DE EQUIVALENCIA
				// -----------------------------------------------------------------------------------------------
				if (eEquivalenceSurcharge !=null && eEquivalenceSurchargeAmount==null)
				{
					// A surcharge rate requires its surcharge amount, because the surcharge check
					// below reads the amount.
					throw new Exception("La cuota del recargo de equivalencia de ImpuestosRepercutidos del tipo de impuesto "+eRepercutidosItemTipo+" de la factura número "+numFactura+" es obligatoria, ya que existe un recargo de equivalencia");
				}
				// -----------------------------------------------------------------------------------------------
				//														VERIFICACIÓN DE BASES IMPONIBLES Y CUOTAS
				// -----------------------------------------------------------------------------------------------
				String eRepercutidosItemPercentValue = null;
				// TaxRate is optional to read, but the cuota check below parses it whenever a
				// cuota element exists.
				eRepercutidosItemPercent = (Element) eRepercutidosItemTax.getElementsByTagName("TaxRate").item(0);
				if (eRepercutidosItemPercent!=null) {
					eRepercutidosItemPercentValue = ((Element)eRepercutidosItemTax.getElementsByTagName("TaxRate").item(0)).getFirstChild().getNodeValue();
				}
				if (facturaMoneda.equals("EUR"))
				{
					if (eSpecialTaxableBase!=null) {
						eRepercutidoItemBaseImponible = ((Element)eSpecialTaxableBase.getElementsByTagName("TotalAmount").item(0)).getFirstChild().getNodeValue();
						// With a special base, both base and cuota come from the special pair, and
						// the magnitude limit below is not applied.
						eRepercutidoItemCuotaImponible = ((Element)eSpecialTaxAmount.getElementsByTagName("TotalAmount").item(0)).getFirstChild().getNodeValue();
					}
					else
					{
						if (eRepercutidoItemBase!=null) {
							eRepercutidoItemBaseImponible = ((Element)eRepercutidoItemBase.getElementsByTagName("TotalAmount").item(0)).getFirstChild().getNodeValue();
							// Magnitudes are compared, so signs are ignored. Example: a base of
							// −1200.00 against a TotalGrossAmountBeforeTaxes of 1000.00 throws.
							if (Math.abs(Double.parseDouble(eRepercutidoItemBaseImponible))>Math.abs(totalImporteBrutoAntesImpuestosVerificada))
							{
								throw new Exception("La base imponible de impuestos retenidos de la factura número "+numFactura+" es mayor que el importe bruto de la factura");
							}
						}
						if (eRepercutidoItemCuota!=null) {
							eRepercutidoItemCuotaImponible = ((Element)eRepercutidoItemCuota.getElementsByTagName("TotalAmount").item(0)).getFirstChild().getNodeValue();
						}
					}
					// The surcharge amount is read in euros here; in other currencies it must
					// carry EquivalentInEuros.
					if (eEquivalenceSurchargeAmount!=null) {
						eRepercutidoItemRecargoEquivalenciaCuotaImponible = ((Element) eEquivalenceSurchargeAmount.getElementsByTagName("TotalAmount").item(0)).getFirstChild().getNodeValue();
					}
				}
				else
				{
					if (eSpecialTaxableBase!=null) {
						lista = eSpecialTaxableBase.getElementsByTagName("EquivalentInEuros");
						if (lista.getLength()==0)
						{
							throw new Exception("La moneda de la factura no es EURO y no se ha indicado la equivalencia en euros para la base imponible especial de ImpuestosRepercutidos");
						}
						else
						{
							eRepercutidoItemBaseImponible = ((Element)eSpecialTaxableBase.getElementsByTagName("EquivalentInEuros").item(0)).getFirstChild().getNodeValue();
						}
						// A special base in a non-euro invoice also requires EquivalentInEuros on
						// the special cuota.
						lista = eSpecialTaxAmount.getElementsByTagName("EquivalentInEuros");
						if (lista.getLength()==0)
						{
							throw new Exception("La moneda de la factura no es EURO y no se ha indicado la equivalencia en euros para la cuota especial de ImpuestosRepercutidos");
						}
						else
						{
							eRepercutidoItemCuotaImponible = ((Element)eSpecialTaxAmount.getElementsByTagName("EquivalentInEuros").item(0)).getFirstChild().getNodeValue();
						}
					}
					else
					{
						if (eRepercutidoItemBase!=null) {
							lista = eRepercutidoItemBase.getElementsByTagName("EquivalentInEuros");
							if (lista.getLength()==0)
							{
								throw new Exception("La moneda de la factura no es EURO y no se ha indicado la equivalencia en euros para la base imponible de ImpuestosRepercutidos");
							}
							else
							{
								eRepercutidoItemBaseImponible = ((Element)eRepercutidoItemBase.getElementsByTagName("EquivalentInEuros").item(0)).getFirstChild().getNodeValue();
							}						
						}
						if (eRepercutidoItemCuota!=null) {
							lista = eRepercutidoItemCuota.getElementsByTagName("EquivalentInEuros");
							if (lista.getLength()==0)
							{
								throw new Exception("La moneda de la factura no es EURO y no se ha indicado la equivalencia en euros para la cuota de ImpuestosRepercutidos");
							}
							else
							{
								eRepercutidoItemCuotaImponible = ((Element)eRepercutidoItemCuota.getElementsByTagName("EquivalentInEuros").item(0)).getFirstChild().getNodeValue();
							}	
						}

					}
					// The non-euro surcharge amount must carry EquivalentInEuros, whatever base
					// type was used.
					if (eEquivalenceSurchargeAmount!=null) {
						lista = eEquivalenceSurchargeAmount.getElementsByTagName("EquivalentInEuros");
						if (lista.getLength()==0)
						{
							throw new Exception("La moneda de la factura no es EURO y no se ha indicado la equivalencia en euros para la cuota del recargo de equivalencia de ImpuestosRepercutidos");
						}
						else
						{
							eRepercutidoItemRecargoEquivalenciaCuotaImponible = ((Element)eEquivalenceSurchargeAmount.getElementsByTagName("EquivalentInEuros").item(0)).getFirstChild().getNodeValue();
						}
					}
				}
				//Verificar si tiene recargo de equivalencia
				if (eEquivalenceSurcharge !=null)
				{
					// The surcharge rate is taken directly from the first child of
					// EquivalenceSurcharge.
					eRepercutidoItemRecargoEquivalenciaVerificada = eEquivalenceSurcharge.getFirstChild().getNodeValue();
				}
				else
				{
					eRepercutidoItemRecargoEquivalenciaVerificada="0";
				}
				/*
				 * Generamos la llave de búsqueda
				 */
				String llaveBusqueda = eRepercutidosItemTipo+Double.parseDouble(eRepercutidosItemPercentValue)+Double.parseDouble(eRepercutidoItemRecargoEquivalenciaVerificada);
				valor = 0;
				// Runs when any cuota element exists. Example: base 200.00 at rate 21 expects
				// 42.00, and 41.99 to 42.01 pass.
				if (eSpecialTaxAmount!=null || eRepercutidoItemCuota != null)
				{
					valor = (Double.parseDouble(eRepercutidoItemBaseImponible) * Double.parseDouble(eRepercutidosItemPercentValue) ) / 100;
					if (!esIgual(Double.parseDouble(eRepercutidoItemCuotaImponible),redondeo(valor)))
					{
						throw new Exception("La cuota de ImpuestosRepercutidos del tipo de impuesto "+eRepercutidosItemTipo+", porcentaje "+eRepercutidosItemPercentValue+"% y recargo de equivalencia "+eRepercutidoItemRecargoEquivalenciaVerificada+" de la factura número "+numFactura+" no corresponde con la aplicación del porcentaje a la base imponible, debería ser : "+redondeo(valor));
					}					
				}
				//Verificación REcargo de equivalencia
				valor=0;
				// The surcharge percentage applies to the same base. Example: 200.00 × 5.2 / 100 =
				// 10.40, within ±0.01.
				if (eEquivalenceSurchargeAmount!=null && eRepercutidoItemBaseImponible!=null && eRepercutidoItemRecargoEquivalenciaVerificada!=null) {
					valor = (Double.parseDouble(eRepercutidoItemBaseImponible) * Double.parseDouble(eRepercutidoItemRecargoEquivalenciaVerificada) ) / 100;
					if (!esIgual(Double.parseDouble(eRepercutidoItemRecargoEquivalenciaCuotaImponible),redondeo(valor)))
					{
						throw new Exception("La cuota del recargo equivalente de ImpuestosRepercutidos del tipo de impuesto "+eRepercutidosItemTipo+", porcentaje "+eRepercutidosItemPercentValue+"% y recargo de equivalencia "+eRepercutidoItemRecargoEquivalenciaVerificada+" de la factura número "+numFactura+" no corresponde con la aplicación del porcentaje a la base imponible, debería ser : "+redondeo(valor));
					}	
				}
				/*
				 * Acumulamos impuestos para verificar cuando lleguemos a la verificación del total de impuestos
				 */
				if (eSpecialTaxAmount!=null || eRepercutidoItemCuota!=null)
				{
					// The total uses TotalAmount through importeEnMonedaFactura, so in non-euro
					// invoices it sums invoice-currency amounts, while the checks above used euro
					// equivalents.
					Element eCuotaFactura = (eSpecialTaxableBase!=null) ? eSpecialTaxAmount : eRepercutidoItemCuota;
					if (eEquivalenceSurchargeAmount!=null) {
						totalCuotasRepercutidos += Double.parseDouble(importeEnMonedaFactura(eCuotaFactura))+Double.parseDouble(importeEnMonedaFactura(eEquivalenceSurchargeAmount));
					}
					else{
						totalCuotasRepercutidos += Double.parseDouble(importeEnMonedaFactura(eCuotaFactura));
					}
				}
			}
			/*
			 * Calcular todos los impuestos retenidos y verificaremos el total.
			 */
			// Totales de las cuotas para verificar el total de impuestos retenidos
			double totalCuotasRetenidos = 0;
			// Invoice-level TaxesWithheld is optional. Its first descendant occurrence in document
			// order is used.
			lista = factura.getElementsByTagName("TaxesWithheld");
			if (lista.getLength()>0)
			{
				Element eRetenidosSGrupo = (Element) lista.item(0);
				NodeList listaRetenidosItemTax = eRetenidosSGrupo.getElementsByTagName("Tax");
				Element eRetenidosItemPercent;
				for (int k=0;k<listaRetenidosItemTax.getLength();k++){
					Element eRetenidosItemTax = (Element) listaRetenidosItemTax.item(k);
					Element eRetenidoItemBase = (Element)eRetenidosItemTax.getElementsByTagName("TaxableBase").item(0);
					// eRepercutidoItemCuota is reused here to hold the withheld tax's TaxAmount.
					eRepercutidoItemCuota = (Element)eRetenidosItemTax.getElementsByTagName("TaxAmount").item(0);
					String eRetenidoItemBaseImponible = null;
					String eRetenidoItemCuotaImponible = null;
					String eRetenidosItemPercentValue = null;
					eRetenidosItemPercent = (Element) eRetenidosItemTax.getElementsByTagName("TaxRate").item(0);
					if (eRetenidosItemPercent!=null) {
						eRetenidosItemPercentValue = ((Element)eRetenidosItemTax.getElementsByTagName("TaxRate").item(0)).getFirstChild().getNodeValue();
					}
					if (facturaMoneda.equals("EUR"))
					{
						if (eRetenidoItemBase!=null) {
							eRetenidoItemBaseImponible = ((Element)eRetenidoItemBase.getElementsByTagName("TotalAmount").item(0)).getFirstChild().getNodeValue();
							// Same magnitude limit as for output bases: a withheld base larger in
							// absolute value than the gross before taxes throws.
							if (Math.abs(Double.parseDouble(eRetenidoItemBaseImponible))>Math.abs(totalImporteBrutoAntesImpuestosVerificada))
							{
								throw new Exception("La base imponible de impuestos retenidos de la factura número "+numFactura+" es mayor que el importe bruto de la factura");
							}
						}
						if (eRepercutidoItemCuota!=null) {
							eRetenidoItemCuotaImponible = ((Element)eRepercutidoItemCuota.getElementsByTagName("TotalAmount").item(0)).getFirstChild().getNodeValue();
						}
					}
					else
					{
						if (eRetenidoItemBase!=null) {
							lista = eRetenidoItemBase.getElementsByTagName("EquivalentInEuros");
							if (lista.getLength()==0)
							{
								throw new Exception("La moneda de la factura no es EURO y no se ha indicado la equivalencia en euros para la base imponible de ImpuestosRetenidos");
							}
							else
							{
								eRetenidoItemBaseImponible = ((Element)eRetenidoItemBase.getElementsByTagName("EquivalentInEuros").item(0)).getFirstChild().getNodeValue();
							}
						}
						if (eRepercutidoItemCuota!=null) {
							lista = eRepercutidoItemCuota.getElementsByTagName("EquivalentInEuros");
							if (lista.getLength()==0)
							{
								throw new Exception("La moneda de la factura no es EURO y no se ha indicado la equivalencia en euros para la cuota de ImpuestosRetenidos");
							}
							else
							{
								eRetenidoItemCuotaImponible = ((Element)eRepercutidoItemCuota.getElementsByTagName("EquivalentInEuros").item(0)).getFirstChild().getNodeValue();
							}	
						}
					}
					String eRetenidosItemPercentPorcentaje = ((Element)eRetenidosItemTax.getElementsByTagName("TaxTypeCode").item(0)).getFirstChild().getNodeValue();
					valor = 0;
					// The withheld cuota is checked only when both base and rate are present, but
					// it is added to the total whenever TaxAmount exists. Example: 1000.00 × 15 /
					// 100 = 150.00.
					if (eRepercutidoItemCuota!=null)
					{
						if (eRetenidoItemBaseImponible != null && eRetenidosItemPercentValue != null) {
							valor = (Double.parseDouble(eRetenidoItemBaseImponible) * Double.parseDouble(eRetenidosItemPercentValue) ) / 100;
							if (!esIgual(Double.parseDouble(eRetenidoItemCuotaImponible),redondeo(valor))) {
								throw new Exception("La cuota de ImpuestosRetenidos del tipo de impuesto "+eRetenidosItemPercentPorcentaje+" y porcentaje "+eRetenidosItemPercentValue+"% de la factura número "+numFactura+" no corresponde con la aplicación del porcentaje a la base imponible, debería ser : "+redondeo(valor));
							}					
						}
						/*
						 * Acumulamos impuestos para verificar cuando lleguemos a la verificación del total de impuestos
						 */
						totalCuotasRetenidos += Double.parseDouble(importeEnMonedaFactura(eRepercutidoItemCuota));
					}
				}
			}
			/*
			 * Comprobaremos los descuentos generales.
			 */
			Element eListaDescuentos = (Element) eTotales.getElementsByTagName("GeneralDiscounts").item(0);
			// Collects the stated general discount amounts; the sum is later compared with
			// TotalGeneralDiscounts when that element exists.
			double descuentosGenerales = 0;
			if (eListaDescuentos!=null) {
				lista = eListaDescuentos.getElementsByTagName("Discount");
				for (int k=0;k<lista.getLength();k++)
				{
					Element descuento = (Element) lista.item(k);
					String razonDescuento = ((Element)descuento.getElementsByTagName("DiscountReason").item(0)).getFirstChild().getNodeValue();
					Element descuentoRate = (Element)descuento.getElementsByTagName("DiscountRate").item(0);
					String descuentoRateValue = "";
					if (descuentoRate!=null) {
						descuentoRateValue = ((Element)descuento.getElementsByTagName("DiscountRate").item(0)).getFirstChild().getNodeValue();
					}
					String descuentoAmount = ((Element)descuento.getElementsByTagName("DiscountAmount").item(0)).getFirstChild().getNodeValue();
					if (!descuentoRateValue.equals("")) {
						// General rates apply to the rounded sum of line gross amounts. Example:
						// 950.00 × 2 / 100 = 19.00, within ±0.01.
						double descuentoItemVerificado =  redondeo(totalCosteTotal) * Double.parseDouble(descuentoRateValue) / 100;
						if (!esIgual(Double.parseDouble(descuentoAmount),redondeo(descuentoItemVerificado))) {
							throw new Exception("El importe del descuento '"+razonDescuento+"' de la factura número "+numFactura+" no coincide con el porcentaje de descuento aplicado sobre el importe bruto total, debería ser : "+redondeo(descuentoItemVerificado));
						}
					}
					// The stated amount is added whether or not a rate was given.
					descuentosGenerales += Double.parseDouble(descuentoAmount);
				}
			}
			/*
			 * Una vez aquí hay que verificar los cargos generales si los hay.
			 * Calcularemos el total de cargos generales.
			 */
			Element eListaCargos = (Element) eTotales.getElementsByTagName("GeneralSurcharges").item(0);
			double cargosGenerales = 0;
			if (eListaCargos!=null) {
				lista = eListaCargos.getElementsByTagName("Charge");
				for (int k=0;k<lista.getLength();k++)
				{
					Element cargo = (Element) lista.item(k);
					String razonCargo = ((Element)cargo.getElementsByTagName("ChargeReason").item(0)).getFirstChild().getNodeValue();
					Element cargoRate = (Element)cargo.getElementsByTagName("ChargeRate").item(0);
					String cargoRateValue = "";
					if (cargoRate!=null) {
						cargoRateValue = ((Element)cargo.getElementsByTagName("ChargeRate").item(0)).getFirstChild().getNodeValue();
					}
					String cargoAmount = ((Element)cargo.getElementsByTagName("ChargeAmount").item(0)).getFirstChild().getNodeValue();
					if (!cargoRateValue.equals("")) {
						// General charges use the same base as discounts. Example: 950.00 × 1 /
						// 100 = 9.50.
						double cargoVerificado =  redondeo(totalCosteTotal) * Double.parseDouble(cargoRateValue) / 100;
						if (!esIgual(Double.parseDouble(cargoAmount),redondeo(cargoVerificado))) {
							throw new Exception("El importe del recargo '"+razonCargo+"' de la factura número "+numFactura+" no coincide con el porcentaje de recargo aplicado sobre el importe bruto total, debería ser : "+redondeo(cargoVerificado));
						}
					}
					cargosGenerales += Double.parseDouble(cargoAmount);
				}
			}
			
			/*
			 * Verificaremos el total de descuentos generales
			 */
			Element eTotalDescuentosGenerales = (Element)eTotales.getElementsByTagName("TotalGeneralDiscounts").item(0);
			// Without TotalGeneralDiscounts the value stays "0": the sum check is skipped, and the
			// gross-before-taxes formula treats the discounts as zero.
			String eTotalDescuentosGeneralesAmmount = "0";
			if (eTotalDescuentosGenerales!=null)
			{
				eTotalDescuentosGeneralesAmmount = eTotalDescuentosGenerales.getFirstChild().getNodeValue();
				// The tolerance again scales with the invoice's line count, as for gross amounts.
				if (!esIgual(Double.parseDouble(eTotalDescuentosGeneralesAmmount),redondeo(descuentosGenerales),numItems))
				{
					throw new Exception("TotalDescuentosGenerales de la factura número "+numFactura+" no coincide con la suma de cada tipo de descuento, debería ser :"+redondeo(descuentosGenerales));
				}
			}
			/*
			 * Verificar el total de cargos generales
			 */
			Element eTotalCargosGenerales = (Element)eTotales.getElementsByTagName("TotalGeneralSurcharges").item(0);
			// Same handling as discounts: an absent total leaves "0" and skips the sum check.
			String eTotalCargosGeneralesAmmount = "0";
			if (eTotalCargosGenerales!=null)
			{
				eTotalCargosGeneralesAmmount = eTotalCargosGenerales.getFirstChild().getNodeValue();
				if (!esIgual(Double.parseDouble(eTotalCargosGeneralesAmmount),redondeo(cargosGenerales),numItems))
				{
					throw new Exception("TotalCargosGenerales de la factura número "+numFactura+" no coincide con la suma de cada tipo de cargo, debería ser : "+redondeo(cargosGenerales));
				}
			}
			/*
			 * Verificar el bruto antes de impuestos
			 */
			String eTotalBrutoAntesImpuestos = ((Element)eTotales.getElementsByTagName("TotalGrossAmountBeforeTaxes").item(0)).getFirstChild().getNodeValue();
			// Example: 950.00 − 19.00 + 9.50 = 940.50. The stated value must equal the rounded
			// result exactly, because Double.compare applies no tolerance.
			double resultadoVerificado = Double.parseDouble(totalImporteBruto) - Double.parseDouble(eTotalDescuentosGeneralesAmmount) + Double.parseDouble(eTotalCargosGeneralesAmmount);
			if (Double.compare(Double.parseDouble(eTotalBrutoAntesImpuestos),redondeo(resultadoVerificado))!= 0)
			{
				throw new Exception("TotalImporteBrutoAntesImpuestos de la factura número "+numFactura+" no es igual a TotalImporteBruto - TotalDescuentosGenerales + TotalCargosGenerales, debería ser :"+redondeo(resultadoVerificado));
			}
			/*
			 * Verificar el impuesto repercutido total
			 */
			String eTotalImpuestosRepercutidos = ((Element)eTotales.getElementsByTagName("TotalTaxOutputs").item(0)).getFirstChild().getNodeValue();
			// Compared with the rounded sum of cuotas plus surcharge amounts gathered above,
			// within 0.01 times the number of lines.
			if (!esIgual(Double.parseDouble(eTotalImpuestosRepercutidos),redondeo(totalCuotasRepercutidos),numItems))
			{
				throw new Exception("TotalImpuestosRepercutidos de la factura número "+numFactura+" no coincide con la suma de los importes de las cuotas de los impuestos repercutidos, debería ser : "+redondeo(totalCuotasRepercutidos));
			}
			/*
			 * Verificar el impuesto retenido total
			 */
			String eTotalImpuestosRetenidos = ((Element)eTotales.getElementsByTagName("TotalTaxesWithheld").item(0)).getFirstChild().getNodeValue();
			// The withheld total is checked the same way. With no withheld taxes the sum is 0, so
			// the stated total must be within that tolerance of 0.
			if (!esIgual(Double.parseDouble(eTotalImpuestosRetenidos),redondeo(totalCuotasRetenidos),numItems))
			{
				throw new Exception("TotalImpuestosRetenidos de la factura número "+numFactura+" no coincide con la suma de los importes de las cuotas de los impuestos retenidos, debería ser :"+redondeo(totalCuotasRetenidos));
			}
			/*
			 * Realizar el cálculo del total de la factura.
			 */
			String eTotalFactura = ((Element)eTotales.getElementsByTagName("InvoiceTotal").item(0)).getFirstChild().getNodeValue();
			// Example: 1000.00 + 210.00 − 150.00 = 1060.00. The stated InvoiceTotal must match the
			// rounded value exactly.
			resultadoVerificado = Double.parseDouble(totalImporteBrutoAntesImpuestos) + Double.parseDouble(eTotalImpuestosRepercutidos) - Double.parseDouble(eTotalImpuestosRetenidos);
			if (Double.compare(Double.parseDouble(eTotalFactura),redondeo(resultadoVerificado))!=0)
			{
				throw new Exception("Totalfactura de la factura número "+numFactura+" no es igual a TotalImporteBrutoAntesImpuestos + TotalImpuestosRepercutidos - TotalImpuestosRetenidos, debería ser : "+redondeo(resultadoVerificado));
			}
			/*
			 * Verificar si tiene subvenciones
			 */
			Element eListaSubvenciones = (Element) eTotales.getElementsByTagName("Subsidies").item(0);
			double subvencionesTotales = 0;
			// Subsidies are optional. Each Subsidy is checked against its rate when it has one,
			// and its stated amount is summed.
			if (eListaSubvenciones!=null) {
				lista = eListaSubvenciones.getElementsByTagName("Subsidy");
				for (int k=0;k<lista.getLength();k++)
				{
					Element subvencion = (Element) lista.item(k);
					String descripcion = ((Element)subvencion.getElementsByTagName("SubsidyDescription").item(0)).getFirstChild().getNodeValue();
					Element subvencionRate = (Element)subvencion.getElementsByTagName("SubsidyRate").item(0);
					String subvencionRateValue = "";
					if (subvencionRate!=null) {
						subvencionRateValue = ((Element)subvencion.getElementsByTagName("SubsidyRate").item(0)).getFirstChild().getNodeValue();
					}
					String subvencionAmount = ((Element)subvencion.getElementsByTagName("SubsidyAmount").item(0)).getFirstChild().getNodeValue();
					// Subsidy = stated InvoiceTotal × rate / 100, within ±0.01. For example,
					// 1017.60 at 10 gives 101.76. Without a rate the stated amount stands.
					double subvencionVerificada =  (subvencionRate!=null) ? Double.parseDouble(eTotalFactura) * Double.parseDouble(subvencionRateValue) / 100 : Double.parseDouble(subvencionAmount);
					// The comparison allows ±0.01, unlike the exact comparisons of the totals.
					if (!esIgual(Double.parseDouble(subvencionAmount),redondeo(subvencionVerificada))) {
						throw new Exception("El importe de la subvencion '"+descripcion+"' de la factura número "+numFactura+" no coincide con el porcentaje de la subvencion aplicado sobre el importe total de la factura, debería ser : "+redondeo(subvencionVerificada));
					}
					subvencionesTotales += Double.parseDouble(subvencionAmount);
				}
			}
			/*
			 * Verificar si tiene suplidos
			 */
			Element eSuplidos = (Element)eTotales.getElementsByTagName("ReimbursableExpenses").item(0);
			double cantidadSuplidos = 0;
			if (eSuplidos!=null) {
				// getElementsByTagName returns only descendants, so this finds
				// ReimbursableExpenses elements nested inside the outer one, never the outer
				// element itself.
				lista = eSuplidos.getElementsByTagName("ReimbursableExpenses");
				for (int k=0;k<lista.getLength();k++)
				{
					Element reimbursableExpnpenses = (Element) lista.item(k);
					String reembolsextra =  ((Element)reimbursableExpnpenses.getElementsByTagName("ReimbursableExpensesAmount").item(0)).getFirstChild().getNodeValue();
					cantidadSuplidos += Double.parseDouble(reembolsextra);
				}
			}
			Element eTotalSuplidos = (Element)eTotales.getElementsByTagName("TotalReimbursableExpenses").item(0);
			if (eTotalSuplidos!=null)
			{
				String totalSuplidosDocumento = eTotalSuplidos.getFirstChild().getNodeValue();
				// The reimbursable total is compared exactly with the rounded sum, and only when
				// TotalReimbursableExpenses exists.
				if (Double.compare(Double.parseDouble(totalSuplidosDocumento),redondeo(cantidadSuplidos))!=0)
				{
					throw new Exception("TotalSuplidos de la factura número "+numFactura+" no coincide con la suma de los importes de los suplidos, deberia ser : "+redondeo(cantidadSuplidos));
				}
			}
			/*
			 * Verificar si existen anticipos
			 */
			Element eAnticipos = (Element)eTotales.getElementsByTagName("PaymentsOnAccount").item(0);
			double cantidadAnticipos = 0;
			if (eAnticipos!=null) {
				// Payments on account are optional and summed by their stated amounts.
				lista = eAnticipos.getElementsByTagName("PaymentOnAccount");
				for (int k=0;k<lista.getLength();k++)
				{
					Element pagoAnticipo = (Element) lista.item(k);
					String importeAnticipo =  ((Element)pagoAnticipo.getElementsByTagName("PaymentOnAccountAmount").item(0)).getFirstChild().getNodeValue();
					cantidadAnticipos += Double.parseDouble(importeAnticipo);
				}
			}

			Element eTotalAnticipos = (Element)eTotales.getElementsByTagName("TotalPaymentsOnAccount").item(0);
			if (eTotalAnticipos != null)
			{
				String totalAnticiposDocumento = eTotalAnticipos.getFirstChild().getNodeValue();
				// The same exact comparison applies to TotalPaymentsOnAccount when it exists.
				if (Double.compare(Double.parseDouble(totalAnticiposDocumento),redondeo(cantidadAnticipos))!=0)
				{
					throw new Exception("TotalAnticipos de la factura número "+numFactura+" no coincide con la suma de los importes de los anticipos, deberia ser : "+redondeo(cantidadAnticipos));
				}
			}
			/*
			 * Verificar todo el sistema de pago.
			 * Alguna comprobación es llevada a cabo para los bancos para las cuentas de abono y cargo.
			 */
			String eTotalAPagar = ((Element)eTotales.getElementsByTagName("TotalOutstandingAmount").item(0)).getFirstChild().getNodeValue();
			// Example: InvoiceTotal 1060.00 − (subsidies 106.00 + payments on account 0.00) =
			// 954.00, compared exactly.
			resultadoVerificado = Double.parseDouble(eTotalFactura) - (redondeo(subvencionesTotales) + redondeo(cantidadAnticipos));
			if (Double.compare(Double.parseDouble(eTotalAPagar),redondeo(resultadoVerificado))!=0)
			{
				throw new Exception("TotalAPagar de la factura número "+numFactura+" no es igual a TotalFactura - (Sumatorio de ImporteSubvencion + TotalAnticipos), debería ser : "+redondeo(resultadoVerificado));
			}
			/*
			 * Verificar si hay retenciones si las hay ver si están correctamente calculadas.
			 */
			Element eRetenciones = (Element)eTotales.getElementsByTagName("AmountsWithheld").item(0);
			double importeRetencion = 0;
			if (eRetenciones!=null) {
				Element eImporteRetencionPercent = (Element)eRetenciones.getElementsByTagName("WithholdingRate").item(0);
				String razonRetencion = ((Element)eRetenciones.getElementsByTagName("WithholdingReason").item(0)).getFirstChild().getNodeValue();
				// Double.parseDouble accepts a trailing D, so without WithholdingRate the rate is
				// 0 and the expected withholding is 0.00.
				String importeRetencionPercent = "0.00D";
				if (eImporteRetencionPercent!=null)
				{
					importeRetencionPercent = ((Element)eRetenciones.getElementsByTagName("WithholdingRate").item(0)).getFirstChild().getNodeValue();
				}
				String importeRetencionQuantity = ((Element)eRetenciones.getElementsByTagName("WithholdingAmount").item(0)).getFirstChild().getNodeValue();
				// The withholding rate applies to the stated TotalOutstandingAmount. Example:
				// 954.00 × 15 / 100 = 143.10, within ±0.01.
				double retencionVerificada = Double.parseDouble(eTotalAPagar) * Double.parseDouble(importeRetencionPercent) / 100;
				if (!esIgual(Double.parseDouble(importeRetencionQuantity),redondeo(retencionVerificada))) {
					throw new Exception("El importe de la retencion '"+razonRetencion+"' de la factura número "+numFactura+" no coincide con el porcentaje de la retencion aplicado sobre el importe total a pagar, debería ser : "+redondeo(retencionVerificada));
				}
				// The stated withholding amount, not the computed one, feeds the executable total
				// below.
				importeRetencion = Double.parseDouble(importeRetencionQuantity);
			}
			
			Element eGastosFinancieros = (Element)eTotales.getElementsByTagName("TotalFinancialExpenses").item(0);
			// Without TotalFinancialExpenses the value "0" adds nothing.
			String importeGastosFinancieros = "0";
				
			if (eGastosFinancieros!=null)
			{
				importeGastosFinancieros = eGastosFinancieros.getFirstChild().getNodeValue();
			}
			
			String eTotalAEjecutar = ((Element)eTotales.getElementsByTagName("TotalExecutableAmount").item(0)).getFirstChild().getNodeValue();
			// Example: 954.00 − 143.10 + 0.00 + 0.00 = 810.90. TotalExecutableAmount must equal it
			// exactly.
			resultadoVerificado = Double.parseDouble(eTotalAPagar) - importeRetencion + redondeo(cantidadSuplidos) + Double.parseDouble(importeGastosFinancieros);
			if (Double.compare(Double.parseDouble(eTotalAEjecutar) ,redondeo(resultadoVerificado))!=0)
			{
				throw new Exception("TotalAEjecutar de la factura número "+numFactura+" no es igual a TotalAPagar - ImporteRetencion + TotalSuplidos + TotalGastosFinancieros, debería ser : "+redondeo(resultadoVerificado));
			}
			// Comprobación de los datos de pago.
			lista = factura.getElementsByTagName("PaymentDetails");
			// PaymentDetails is optional. Every Installment under the first one is checked.
			if (lista.getLength()>0)
			{
				Element ePagosSGrupo = (Element)lista.item(0);
				NodeList listaCuotas = ePagosSGrupo.getElementsByTagName("Installment");
				for (int m=0;m<listaCuotas.getLength();m++)
				{
					Element cuota = (Element)listaCuotas.item(m);
					((Element)cuota.getElementsByTagName("InstallmentAmount").item(0)).getFirstChild().getNodeValue();
					// PaymentMeans is compared with the literal words Transferencia and Recibo;
					// any other value passes without account checks.
					String formaPago = ((Element)cuota.getElementsByTagName("PaymentMeans").item(0)).getFirstChild().getNodeValue();
					/*
					 * Verificar que si la forma de pago es la transferencia existe cuenta de abono y si es recibo bancario
					 * que existe cuenta de cargo.
					 */
					if (formaPago.equals("Transferencia"))
					{
						// A transfer requires AccountToBeCredited. Its optional branch address
						// (tag BranchInSpainAddresst) must use ESP.
						lista = cuota.getElementsByTagName("AccountToBeCredited");
						if (lista.getLength()==0)
						{
							throw new Exception("La forma de pago es Transferencia pero no existe CuentaAbono");
						}
						else
						{
							Element direBancoCredito = (Element)( (Element)lista.item(0)).getElementsByTagName("BranchInSpainAddresst").item(0);
							if (direBancoCredito!=null)
							{
								String codPaisBancoCredito = ((Element)direBancoCredito.getElementsByTagName("CountryCode").item(0)).getFirstChild().getNodeValue();
								if (!codPaisBancoCredito.equals("ESP"))
								{
									throw new Exception("El código del pais de una dirección nacional debe ser ESP");
								}
							}
						}
					}
					else if (formaPago.equals("Recibo"))
					{
						// A direct-debit receipt requires AccountToBeDebited, with the same
						// optional address rule.
						lista = cuota.getElementsByTagName("AccountToBeDebited");
						if (lista.getLength()==0)
						{
							throw new Exception("La forma de pago es Recibo pero no existe CuentaCargo");
						}
						else
						{
							Element direBancoDebito = (Element)( (Element)lista.item(0)).getElementsByTagName("BranchInSpainAddresst").item(0);
							if (direBancoDebito!=null)
							{
								String codPaisBancoDebito = ((Element)direBancoDebito.getElementsByTagName("CountryCode").item(0)).getFirstChild().getNodeValue();
								if (!codPaisBancoDebito.equals("ESP"))
								{
									throw new Exception("El código del pais de una dirección nacional debe ser ESP");
								}
							}
						}		
					}
				}
			}
		}
		/*
		 * Calculo de las totales de las partidas de cada factura.
		 */
		double facturaTotalTotal=0;
		// The second pass over all invoices sums their stated totals for comparison with the batch
		// totals read at the start.
		double facturaPagarTotal=0;
		double totalAEjecutar=0;
		for (int i=0;i<listaFacturas.getLength();i++) {
			Element factura = (Element) listaFacturas.item(i);
			// Each value is the first matching descendant of the invoice in document order.
			String facturaTotalString = ((Element)factura.getElementsByTagName("InvoiceTotal").item(0)).getFirstChild().getNodeValue();
			facturaTotalTotal+=Double.parseDouble(facturaTotalString);
			String facturaPagarString = ((Element)factura.getElementsByTagName("TotalOutstandingAmount").item(0)).getFirstChild().getNodeValue();
			facturaPagarTotal+=Double.parseDouble(facturaPagarString);
			String facturaEjecutarString = ((Element)factura.getElementsByTagName("TotalExecutableAmount").item(0)).getFirstChild().getNodeValue();
			totalAEjecutar+=Double.parseDouble(facturaEjecutarString); 
		}
		/*
		 * Comparación con los totales globales del lote del documento
		 */
		if (Double.compare(Double.parseDouble(importeTotal) , redondeo(facturaTotalTotal))!=0)
		{
			// The batch total must equal the rounded sum exactly. Example: invoices of 1060.00 and
			// 500.00 require a batch TotalAmount of 1560.00.
			throw new Exception("El importe total de TotalFacturas del lote no coincide con la suma de los importes de cada factura, deberia ser : "+redondeo(facturaTotalTotal));
		}
		if (Double.compare(Double.parseDouble(importeAPagar) , redondeo(facturaPagarTotal))!=0)
		{
			throw new Exception("El importe total de TotalAPagar del lote no coincide con la suma de los importes de cada factura, deberia ser : "+redondeo(facturaPagarTotal));
		}
		if (Double.compare(Double.parseDouble(importeAEjecutar) , redondeo(totalAEjecutar))!=0)
		{
			throw new Exception("El importe total de TotalAEjecutar del lote no coincide con la suma de los importes de cada factura, deberia ser : "+redondeo(totalAEjecutar));
		}
	}
	/**
	 * Insertaremos el impuesto conjuntamente con sus bases imponibles.
	 * @param map Mapa con todas las tasas y sus acumulados.
	 * @param llave llave para saber si ya la ha encontrado.
	 * @param cantidad cantidad acumulada para ese impuesto.
	 */
	private void insertarImpuesto(HashMap map, String llave, double cantidad)
	{

		// Adds the amount to the running sum for an existing key, or starts a new entry. Example:
		// "0121.00.0" with 100.0 and then 50.0 holds 150.0.
		if (map.containsKey(llave))
		{
			Double existente = (Double)map.get(llave);
			double nuevoValor = existente + cantidad; 
			map.put(llave, new Double(nuevoValor));
		}
		else
		{
			map.put(llave, new Double(cantidad));
		}
	}
	/**
	 * Comprueba si el importe aportado es igual o tiene una diferencia entre -0.01/+0.01 por
	 * cuestión de redondeos.
	 * @param importe valor a comprobar
	 * @param importeComprobar valor a comparar
	 * @return true en caso de que se pueda admitir alguna diferencia por redondeos false en caso contrario.
	 */
	private boolean esIgual(double importe,double importeComprobar)
	{
		// One line gives the plain ±0.01 tolerance.
		return esIgual(importe, importeComprobar, 1);
	}
	/**
	 * Comprueba si el importe aportado es igual o tiene una diferencia de hasta 0.01 por línea
	 * por cuestión de redondeos.
	 * @param importe valor a comprobar
	 * @param importeComprobar valor a comparar
	 * @param cantidadLineas número de líneas por el que se multiplica la tolerancia de 0.01
	 * @return true en caso de que se pueda admitir alguna diferencia por redondeos false en caso contrario.
	 */
	private boolean esIgual(double importe,double importeComprobar,int cantidadLineas)
	{
			boolean resultado = false;
			// Both bounds are rounded to cents. Example: 100.00 with 3 lines accepts 99.97 to
			// 100.03 inclusive.
			double valorMinimo = redondeo(importeComprobar - 0.01 * cantidadLineas);
			double valorMaximo = redondeo(importeComprobar + 0.01 * cantidadLineas);
			if (importe <= valorMaximo && importe >= valorMinimo)
			{
				resultado = true;
			}
			return resultado;
	}
	
	/**
	 * Realizará el redondeo para ajustar dos decimales.
	 * @param valor a redondear.
	 * @return el valor ajustado a dos decimales.
	 */
	private static double redondeo(double valor){
		// Building the BigDecimal from String.valueOf keeps the short decimal text of the double.
		// Example: 2.345 becomes 234.5 after the point moves two places.
		BigDecimal a = new BigDecimal(String.valueOf(valor));
		// Math.round rounds halves toward positive infinity: 234.5 becomes 235, giving 2.35, while
		// −234.5 becomes −234, giving −2.34.
		long resultado = (long) Math.round(a.movePointRight(2).doubleValue());
		// Dividing the long cent count by 100.00 returns to units, so a zero result is 0.0 and
		// never −0.0.
		return (double) (resultado/100.00);
	}

	/**
	 * Devuelve el TotalAmount, en la moneda de la factura, del importe indicado.
	 * @param importe elemento que contiene TotalAmount.
	 * @return el texto de TotalAmount.
	 */
	private static String importeEnMonedaFactura(Element importe)
	{
		// Always reads TotalAmount, even when an EquivalentInEuros sibling exists. An element
		// without TotalAmount throws NullPointerException.
		return ((Element)importe.getElementsByTagName("TotalAmount").item(0)).getFirstChild().getNodeValue();
	}
}
