/*
 * Holds a Certificate Authority description that Jackson maps to and from JSON, with eleven
 * optional properties: six strings and five string lists. Each property has a public constant with
 * its JSON name, a fluent method that sets the value and returns this so calls can be chained, and
 * a getter and setter carrying the Jackson mapping. List properties start as empty lists, and
 * their add*Item methods append one entry, creating a new list first if the field was set to null.
 * equals and hashCode cover all eleven fields, and toString prints them one per line.
 */
package de.quarotra.ca3s.client.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * describes a Certificate Authority that can be queried to sign certificates
 */
@JsonPropertyOrder({
  // Fixes the order in which Jackson writes the properties; the constants listed here must match
  // the ones on the accessors for the order to apply.
  ADCSInstanceDetailsResponse.JSON_PROPERTY_CA_NAME,
  ADCSInstanceDetailsResponse.JSON_PROPERTY_CA_TYPE,
  ADCSInstanceDetailsResponse.JSON_PROPERTY_PARENT_CA_NAME,
  ADCSInstanceDetailsResponse.JSON_PROPERTY_PRODUCT_VERSION,
  ADCSInstanceDetailsResponse.JSON_PROPERTY_FILE_VERSION,
  ADCSInstanceDetailsResponse.JSON_PROPERTY_DNS_NAME,
  ADCSInstanceDetailsResponse.JSON_PROPERTY_SIGNING_CERTS,
  ADCSInstanceDetailsResponse.JSON_PROPERTY_SIGNING_CERT_CHAINS,
  ADCSInstanceDetailsResponse.JSON_PROPERTY_TEMPLATES,
  ADCSInstanceDetailsResponse.JSON_PROPERTY_TEMPLATE_O_I_DS,
  ADCSInstanceDetailsResponse.JSON_PROPERTY_SUBJECT_TEMPLATE_O_I_DS
})

public class ADCSInstanceDetailsResponse {
  // The constant is used both in the property order above and in the accessor annotations, so
  // renaming the JSON key here changes it everywhere at once.
  public static final String JSON_PROPERTY_CA_NAME = "caName";
  // Nullable only documents that the value may be absent; nothing in this class checks it.
  @Nullable
  private String caName;

  public static final String JSON_PROPERTY_CA_TYPE = "caType";
  @Nullable
  private String caType;

  public static final String JSON_PROPERTY_PARENT_CA_NAME = "parentCaName";
  @Nullable
  private String parentCaName;

  public static final String JSON_PROPERTY_PRODUCT_VERSION = "productVersion";
  @Nullable
  private String productVersion;

  public static final String JSON_PROPERTY_FILE_VERSION = "fileVersion";
  @Nullable
  private String fileVersion;

  public static final String JSON_PROPERTY_DNS_NAME = "dnsName";
  @Nullable
  private String dnsName;

  public static final String JSON_PROPERTY_SIGNING_CERTS = "signingCerts";
  // Starts as an empty list rather than null, so addSigningCertsItem can append on a new instance
  // without extra setup.
  @Nullable
  private List<String> signingCerts = new ArrayList<>();

  public static final String JSON_PROPERTY_SIGNING_CERT_CHAINS = "signingCertChains";
  @Nullable
  private List<String> signingCertChains = new ArrayList<>();

  public static final String JSON_PROPERTY_TEMPLATES = "templates";
  @Nullable
  private List<String> templates = new ArrayList<>();

  public static final String JSON_PROPERTY_TEMPLATE_O_I_DS = "templateOIDs";
  @Nullable
  private List<String> templateOIDs = new ArrayList<>();

  public static final String JSON_PROPERTY_SUBJECT_TEMPLATE_O_I_DS = "subjectTemplateOIDs";
  @Nullable
  private List<String> subjectTemplateOIDs = new ArrayList<>();

  // Jackson and callers both use this no-argument constructor; all strings then start null and all
  // lists empty.
  public ADCSInstanceDetailsResponse() {
  }

  // Assigns the value and returns this, so calls chain, e.g. new
  // ADCSInstanceDetailsResponse().caName("a").dnsName("b").
  public ADCSInstanceDetailsResponse caName(@Nullable String caName) {

    this.caName = caName;
    return this;
  }

  /**
   * the name of the CA
   * @return caName
   */
  @Nullable
  @JsonProperty(value = JSON_PROPERTY_CA_NAME, required = false)@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getCaName() {
    // Returns the stored value as is, which may be null when the JSON did not contain the key.
    return caName;
  }


  // The same JsonProperty as the getter ties reading and writing to one JSON name; required =
  // false lets JSON without the key still be read.
  @JsonProperty(value = JSON_PROPERTY_CA_NAME, required = false)@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setCaName(@Nullable String caName) {
    this.caName = caName;
  }


  // Same pattern as caName: assigns and returns this for chaining.
  public ADCSInstanceDetailsResponse caType(@Nullable String caType) {

    this.caType = caType;
    return this;
  }

  /**
   * the type of the CA
   * @return caType
   */
  @Nullable
  @JsonProperty(value = JSON_PROPERTY_CA_TYPE, required = false)@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getCaType() {
    return caType;
  }


  @JsonProperty(value = JSON_PROPERTY_CA_TYPE, required = false)@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setCaType(@Nullable String caType) {
    this.caType = caType;
  }


  // Also chainable; a null argument clears the parent CA name.
  public ADCSInstanceDetailsResponse parentCaName(@Nullable String parentCaName) {

    this.parentCaName = parentCaName;
    return this;
  }

  /**
   * the name of the parent CA
   * @return parentCaName
   */
  @Nullable
  @JsonProperty(value = JSON_PROPERTY_PARENT_CA_NAME, required = false)@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getParentCaName() {
    return parentCaName;
  }


  @JsonProperty(value = JSON_PROPERTY_PARENT_CA_NAME, required = false)@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setParentCaName(@Nullable String parentCaName) {
    this.parentCaName = parentCaName;
  }


  // Stores the product version text without parsing or checking it.
  public ADCSInstanceDetailsResponse productVersion(@Nullable String productVersion) {

    this.productVersion = productVersion;
    return this;
  }

  /**
   * the product version of the CA
   * @return productVersion
   */
  @Nullable
  @JsonProperty(value = JSON_PROPERTY_PRODUCT_VERSION, required = false)@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getProductVersion() {
    return productVersion;
  }


  @JsonProperty(value = JSON_PROPERTY_PRODUCT_VERSION, required = false)@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setProductVersion(@Nullable String productVersion) {
    this.productVersion = productVersion;
  }


  // Stores the file version text without parsing or checking it.
  public ADCSInstanceDetailsResponse fileVersion(@Nullable String fileVersion) {

    this.fileVersion = fileVersion;
    return this;
  }

  /**
   * the file version of the CA
   * @return fileVersion
   */
  @Nullable
  @JsonProperty(value = JSON_PROPERTY_FILE_VERSION, required = false)@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getFileVersion() {
    return fileVersion;
  }


  @JsonProperty(value = JSON_PROPERTY_FILE_VERSION, required = false)@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setFileVersion(@Nullable String fileVersion) {
    this.fileVersion = fileVersion;
  }


  // Stores the DNS name as given; no format check is made.
  public ADCSInstanceDetailsResponse dnsName(@Nullable String dnsName) {

    this.dnsName = dnsName;
    return this;
  }

  /**
   * the DNS name of the CA
   * @return dnsName
   */
  @Nullable
  @JsonProperty(value = JSON_PROPERTY_DNS_NAME, required = false)@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getDnsName() {
    return dnsName;
  }


  @JsonProperty(value = JSON_PROPERTY_DNS_NAME, required = false)@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDnsName(@Nullable String dnsName) {
    this.dnsName = dnsName;
  }


  // Keeps the caller's list object itself, so later changes the caller makes to that list show up
  // in this object and in equals and hashCode.
  public ADCSInstanceDetailsResponse signingCerts(@Nullable List<String> signingCerts) {

    this.signingCerts = signingCerts;
    return this;
  }

  // Appends one entry; adding "x" twice gives a list of two equal entries, since duplicates are
  // not filtered.
  public ADCSInstanceDetailsResponse addSigningCertsItem(String signingCertsItem) {
    // Needed because signingCerts(null) or setSigningCerts(null) can leave the field null; a fresh
    // list is created then.
    if (this.signingCerts == null) {
      this.signingCerts = new ArrayList<>();
    }
    this.signingCerts.add(signingCertsItem);
    return this;
  }

  /**
   * list of signing certificates
   * @return signingCerts
   */
  @Nullable
  @JsonProperty(value = JSON_PROPERTY_SIGNING_CERTS, required = false)@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public List<String> getSigningCerts() {
    // Returns the stored list itself, not a copy, so adding to the result changes this object.
    return signingCerts;
  }


  @JsonProperty(value = JSON_PROPERTY_SIGNING_CERTS, required = false)@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setSigningCerts(@Nullable List<String> signingCerts) {
    this.signingCerts = signingCerts;
  }


  // Sets or replaces the whole chain list and returns this; passing null clears it until the next
  // add.
  public ADCSInstanceDetailsResponse signingCertChains(@Nullable List<String> signingCertChains) {

    this.signingCertChains = signingCertChains;
    return this;
  }

  // Appends one chain entry, recreating the list first if it was set to null.
  public ADCSInstanceDetailsResponse addSigningCertChainsItem(String signingCertChainsItem) {
    if (this.signingCertChains == null) {
      this.signingCertChains = new ArrayList<>();
    }
    this.signingCertChains.add(signingCertChainsItem);
    return this;
  }

  /**
   * list of signing certificate chains
   * @return signingCertChains
   */
  @Nullable
  @JsonProperty(value = JSON_PROPERTY_SIGNING_CERT_CHAINS, required = false)@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public List<String> getSigningCertChains() {
    return signingCertChains;
  }


  @JsonProperty(value = JSON_PROPERTY_SIGNING_CERT_CHAINS, required = false)@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setSigningCertChains(@Nullable List<String> signingCertChains) {
    this.signingCertChains = signingCertChains;
  }


  // Replaces the whole template name list with the caller's list object.
  public ADCSInstanceDetailsResponse templates(@Nullable List<String> templates) {

    this.templates = templates;
    return this;
  }

  // Appends one template name, recreating the list if it was nulled, e.g. after templates(null), a
  // call with "A" gives ["A"].
  public ADCSInstanceDetailsResponse addTemplatesItem(String templatesItem) {
    if (this.templates == null) {
      this.templates = new ArrayList<>();
    }
    this.templates.add(templatesItem);
    return this;
  }

  /**
   * the names of all Certificate Templates
   * @return templates
   */
  @Nullable
  @JsonProperty(value = JSON_PROPERTY_TEMPLATES, required = false)@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public List<String> getTemplates() {
    return templates;
  }


  @JsonProperty(value = JSON_PROPERTY_TEMPLATES, required = false)@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setTemplates(@Nullable List<String> templates) {
    this.templates = templates;
  }


  public ADCSInstanceDetailsResponse templateOIDs(@Nullable List<String> templateOIDs) {

    this.templateOIDs = templateOIDs;
    return this;
  }

  // Appends one OID entry, recreating the list first if it was set to null.
  public ADCSInstanceDetailsResponse addTemplateOIDsItem(String templateOIDsItem) {
    if (this.templateOIDs == null) {
      this.templateOIDs = new ArrayList<>();
    }
    this.templateOIDs.add(templateOIDsItem);
    return this;
  }

  /**
   * the OID names of all Certificate Templates
   * @return templateOIDs
   */
  @Nullable
  @JsonProperty(value = JSON_PROPERTY_TEMPLATE_O_I_DS, required = false)@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public List<String> getTemplateOIDs() {
    return templateOIDs;
  }


  @JsonProperty(value = JSON_PROPERTY_TEMPLATE_O_I_DS, required = false)@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setTemplateOIDs(@Nullable List<String> templateOIDs) {
    this.templateOIDs = templateOIDs;
  }


  public ADCSInstanceDetailsResponse subjectTemplateOIDs(@Nullable List<String> subjectTemplateOIDs) {

    this.subjectTemplateOIDs = subjectTemplateOIDs;
    return this;
  }

  // Appends one subject template OID, recreating the list first if it was set to null.
  public ADCSInstanceDetailsResponse addSubjectTemplateOIDsItem(String subjectTemplateOIDsItem) {
    if (this.subjectTemplateOIDs == null) {
      this.subjectTemplateOIDs = new ArrayList<>();
    }
    this.subjectTemplateOIDs.add(subjectTemplateOIDsItem);
    return this;
  }

  /**
   * the list of subject template OIDs
   * @return subjectTemplateOIDs
   */
  @Nullable
  @JsonProperty(value = JSON_PROPERTY_SUBJECT_TEMPLATE_O_I_DS, required = false)@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public List<String> getSubjectTemplateOIDs() {
    return subjectTemplateOIDs;
  }


  @JsonProperty(value = JSON_PROPERTY_SUBJECT_TEMPLATE_O_I_DS, required = false)@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setSubjectTemplateOIDs(@Nullable List<String> subjectTemplateOIDs) {
    this.subjectTemplateOIDs = subjectTemplateOIDs;
  }


  // Two objects are equal when all eleven fields are equal, with null equal only to null.
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing classes with getClass means an instance of a subclass is never equal to an
    // instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ADCSInstanceDetailsResponse adCSInstanceDetailsResponse = (ADCSInstanceDetailsResponse) o;
    // Lists are compared by their List equals, so order matters: ["a","b"] and ["b","a"] are not
    // equal, while an empty list and null differ too.
    return Objects.equals(this.caName, adCSInstanceDetailsResponse.caName) &&
        Objects.equals(this.caType, adCSInstanceDetailsResponse.caType) &&
        Objects.equals(this.parentCaName, adCSInstanceDetailsResponse.parentCaName) &&
        Objects.equals(this.productVersion, adCSInstanceDetailsResponse.productVersion) &&
        Objects.equals(this.fileVersion, adCSInstanceDetailsResponse.fileVersion) &&
        Objects.equals(this.dnsName, adCSInstanceDetailsResponse.dnsName) &&
        Objects.equals(this.signingCerts, adCSInstanceDetailsResponse.signingCerts) &&
        Objects.equals(this.signingCertChains, adCSInstanceDetailsResponse.signingCertChains) &&
        Objects.equals(this.templates, adCSInstanceDetailsResponse.templates) &&
        Objects.equals(this.templateOIDs, adCSInstanceDetailsResponse.templateOIDs) &&
        Objects.equals(this.subjectTemplateOIDs, adCSInstanceDetailsResponse.subjectTemplateOIDs);
  }

  @Override
  public int hashCode() {
    // Hashes the same eleven fields as equals, so equal objects get equal hash codes; changing a
    // field or a list's contents changes the hash.
    return Objects.hash(caName, caType, parentCaName, productVersion, fileVersion, dnsName, signingCerts, signingCertChains, templates, templateOIDs, subjectTemplateOIDs);
  }

  @Override
  public String toString() {
    // Builds a multi-line text with one line per field, wrapped in a class header and a closing
    // brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class ADCSInstanceDetailsResponse {\n");
    sb.append("    caName: ").append(toIndentedString(caName)).append("\n");
    sb.append("    caType: ").append(toIndentedString(caType)).append("\n");
    sb.append("    parentCaName: ").append(toIndentedString(parentCaName)).append("\n");
    sb.append("    productVersion: ").append(toIndentedString(productVersion)).append("\n");
    sb.append("    fileVersion: ").append(toIndentedString(fileVersion)).append("\n");
    sb.append("    dnsName: ").append(toIndentedString(dnsName)).append("\n");
    // List fields print through the list's own toString, e.g. [a, b].
    sb.append("    signingCerts: ").append(toIndentedString(signingCerts)).append("\n");
    sb.append("    signingCertChains: ").append(toIndentedString(signingCertChains)).append("\n");
    sb.append("    templates: ").append(toIndentedString(templates)).append("\n");
    sb.append("    templateOIDs: ").append(toIndentedString(templateOIDs)).append("\n");
    sb.append("    subjectTemplateOIDs: ").append(toIndentedString(subjectTemplateOIDs)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents continuation lines of nested values by four spaces, e.g. "x\ny" becomes "x\n    y",
    // so nested text lines up under its field name.
    return o.toString().replace("\n", "\n    ");
  }

}
