/*
 * Retrofit turns each method into an HTTP request: the annotation gives the verb and the path,
 * {name} placeholders are filled from @Path arguments, @Query arguments become URL parameters and
 * @Body objects are serialized to JSON. Every method returns an unstarted Call, so nothing is sent
 * until the caller enqueues or executes it. List endpoints take page_size and page, and a few also
 * take an X-Filter string. Call<Void> is used where only the status code matters and any response
 * body is discarded.
 */
package com.quavifen.nexnode.interfaces;

import com.quavifen.nexnode.models.account.Account;
import com.quavifen.nexnode.models.backups.Backups;
import com.quavifen.nexnode.models.backups.CreateSnapshot;
import com.quavifen.nexnode.models.backups.RestoreBackupRequest;
import com.quavifen.nexnode.models.backups.SingleBackup;
import com.quavifen.nexnode.models.databases.Databases;
import com.quavifen.nexnode.models.domains.CreateDomain;
import com.quavifen.nexnode.models.domains.CreateRecord;
import com.quavifen.nexnode.models.domains.DataItemRecords;
import com.quavifen.nexnode.models.domains.Domains;
import com.quavifen.nexnode.models.domains.ImportDomain;
import com.quavifen.nexnode.models.domains.Records;
import com.quavifen.nexnode.models.events.Events;
import com.quavifen.nexnode.models.firewall.Firewall;
import com.quavifen.nexnode.models.firewall.FirewallIdsBody;
import com.quavifen.nexnode.models.instances.CloneInstanceBody;
import com.quavifen.nexnode.models.instances.CreateInstance;
import com.quavifen.nexnode.models.instances.Instances;
import com.quavifen.nexnode.models.instances.ResetRootPassword;
import com.quavifen.nexnode.models.instances.ResizeBody;
import com.quavifen.nexnode.models.invoices.Invoices;
import com.quavifen.nexnode.models.linode_plans.LinodePlans;
import com.quavifen.nexnode.models.linode_types.LinodeTypes;
import com.quavifen.nexnode.models.nodebalancers.NodeBalancers;
import com.quavifen.nexnode.models.notifications.Notifications;
import com.quavifen.nexnode.models.os.Os;
import com.quavifen.nexnode.models.payment_methods.CrudePaymentMethod;
import com.quavifen.nexnode.models.payment_methods.PaymentMethods;
import com.quavifen.nexnode.models.payments.Payments;
import com.quavifen.nexnode.models.profile.Profile;
import com.quavifen.nexnode.models.profile.login_history.LoginHistory;
import com.quavifen.nexnode.models.regions.RegionAvailability;
import com.quavifen.nexnode.models.regions.Regions;
import com.quavifen.nexnode.models.support.CrudeSupportTickets;
import com.quavifen.nexnode.models.support.Support;
import com.quavifen.nexnode.models.support.replies.Replies;
import com.quavifen.nexnode.models.transfer.Transfer;
import com.quavifen.nexnode.models.volumes.AttachVolumeBody;
import com.quavifen.nexnode.models.volumes.CreateVolumeBody;
import com.quavifen.nexnode.models.volumes.Volumes;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The Linode API v4 calls the app makes, relative to the base URL (Constants.getApiUrl()).
 * Filters go in the X-Filter header as JSON; paging parameters keep the order each caller uses.
 */
public interface ApiInterface {

    // Account and profile

    @GET("account")
    Call<Account> getUser();

    /**
     * This is a different resource from getUser above, and its answer maps to Profile, not
     * Account.
     */
    @GET("profile")
    Call<Profile> getUserProfile();

    @GET("account/transfer")
    Call<Transfer> getTransferInfo();

    @GET("account/notifications")
    Call<Notifications> getNotifications();

    /**
     * Both values are primitives, so both parameters are always sent; the answer's page and pages
     * fields tell the caller when to stop paging.
     */
    @GET("account/events")
    Call<Events> getEvents(@Query("page_size") int pageSize, @Query("page") int page);

    /**
     * The filter string is sent verbatim as the header value, so it must already be the JSON the
     * API expects; Retrofit leaves the header out when the value is null.
     */
    @GET("profile/logins")
    Call<LoginHistory> getLoginHistory(@Header("X-Filter") String filter, @Query("page_size") int pageSize, @Query("page") int page);

    // Billing

    @GET("account/payment-methods")
    Call<PaymentMethods> getPaymentMethods(@Query("page_size") int pageSize, @Query("page") int page);

    /**
     * The answer carries no model, so callers judge the outcome by the response code alone.
     */
    @POST("account/payment-methods")
    Call<Void> addPaymentMethod(@Body CrudePaymentMethod body);

    @GET("account/payments")
    Call<Payments> getPayments(@Header("X-Filter") String filter, @Query("page_size") int pageSize, @Query("page") int page);

    @GET("account/invoices")
    Call<Invoices> getInvoices(@Header("X-Filter") String filter, @Query("page_size") int pageSize, @Query("page") int page);

    // Instances

    @GET("linode/instances")
    Call<Instances> getAllInstances(@Query("page_size") int pageSize, @Query("page") int page);

    /**
     * The model is named with its full package because several model packages each define a class
     * called DataItem; this call returns one instance, not a page.
     */
    @GET("linode/instances/{linodeId}")
    Call<com.quavifen.nexnode.models.instances.DataItem> getInstance(@Path("linodeId") int linodeId);

    @POST("linode/instances")
    Call<Instances> createInstance(@Body CreateInstance body);

    @DELETE("linode/instances/{linodeId}")
    Call<Void> deleteInstance(@Path("linodeId") int linodeId);

    /**
     * The power actions from here to the rescue call post with no body and are addressed only by
     * the id in the path.
     */
    @POST("linode/instances/{linodeId}/boot")
    Call<Void> bootInstance(@Path("linodeId") int linodeId);

    @POST("linode/instances/{linodeId}/reboot")
    Call<Void> rebootInstance(@Path("linodeId") int linodeId);

    @POST("linode/instances/{linodeId}/shutdown")
    Call<Void> stopInstance(@Path("linodeId") int linodeId);

    @POST("linode/instances/{linodeId}/rescue")
    Call<Void> bootInstanceInRescueMode(@Path("linodeId") int linodeId);

    /**
     * The new password travels in the JSON body, not in the URL.
     */
    @POST("linode/instances/{linodeId}/password")
    Call<Void> resetInstanceRootPassword(@Path("linodeId") int linodeId, @Body ResetRootPassword body);

    @POST("linode/instances/{linodeId}/rebuild")
    Call<Instances> rebuildInstance(@Path("linodeId") int linodeId, @Body CreateInstance body);

    @POST("linode/instances/{linodeId}/resize")
    Call<Instances> resizeInstance(@Path("linodeId") int linodeId, @Body ResizeBody body);

    @POST("linode/instances/{linodeId}/clone")
    Call<Instances> cloneInstance(@Path("linodeId") int linodeId, @Body CloneInstanceBody body);

    /**
     * The id here is a long while the neighbouring calls take int; Retrofit writes either one as
     * decimal text in the path.
     */
    @GET("linode/instances/{linodeId}/firewalls")
    Call<Firewall> getInstanceFirewalls(@Path("linodeId") long linodeId);

    /**
     * PUT sends the id list from FirewallIdsBody for this instance, and the answer is read as a
     * Firewall page.
     */
    @PUT("linode/instances/{linodeId}/firewalls")
    Call<Firewall> updateInstanceFirewalls(@Path("linodeId") int linodeId, @Body FirewallIdsBody body);

    @GET("linode/instances/{linodeId}/backups")
    Call<Backups> getBackups(@Path("linodeId") int linodeId);

    /**
     * Posting to the instance's backups path with a CreateSnapshot body returns the single backup
     * as SingleBackup.
     */
    @POST("linode/instances/{linodeId}/backups")
    Call<SingleBackup> createSnapshot(@Path("linodeId") int linodeId, @Body CreateSnapshot body);

    @POST("linode/instances/{linodeId}/backups/{backupId}/restore")
    Call<Void> restoreBackup(@Path("linodeId") int linodeId, @Path("backupId") int backupId, @Body RestoreBackupRequest body);

    /**
     * Enabling and cancelling backups both post with no body and only the path picks the action.
     */
    @POST("linode/instances/{linodeId}/backups/enable")
    Call<Void> enableBackups(@Path("linodeId") int linodeId);

    @POST("linode/instances/{linodeId}/backups/cancel")
    Call<Void> cancelBackups(@Path("linodeId") int linodeId);

    /**
     * The volumes of one instance come from a path under the instance, while getVolumes below
     * lists them account-wide and takes a filter.
     */
    @GET("linode/instances/{linodeId}/volumes")
    Call<Volumes> getLinodeVolumes(@Path("linodeId") int linodeId, @Query("page_size") int pageSize, @Query("page") int page);

    // Plans, images, regions

    @GET("linode/types")
    Call<LinodeTypes> getLinodeTypes();

    /**
     * This overload shares its path with the no-argument one and differs only by its paging
     * parameters and by mapping the answer to LinodePlans instead of LinodeTypes.
     */
    @GET("linode/types")
    Call<LinodePlans> getLinodeTypes(@Query("page_size") int pageSize, @Query("page") int page);

    @GET("images")
    Call<Os> getOs();

    @GET("regions")
    Call<Regions> getRegions();

    /**
     * This is the paged form of getRegions; the overload with no arguments sends no paging, so the
     * server picks the page size.
     */
    @GET("regions")
    Call<Regions> getRegions(@Query("page_size") int pageSize, @Query("page") int page);

    /**
     * A region is addressed by its string id, not a number.
     */
    @GET("regions/{regionId}")
    Call<com.quavifen.nexnode.models.regions.DataItem> getRegion(@Path("regionId") String regionId);

    /**
     * Here page_size comes before the filter header, and no page parameter is sent.
     */
    @GET("regions/availability")
    Call<RegionAvailability> getRegionAvailability(@Query("page_size") int pageSize, @Header("X-Filter") String filter);

    @GET("networking/firewalls")
    Call<Firewall> getFirewalls();

    // Domains

    @GET("domains")
    Call<Domains> getDomains(@Query("page") int page, @Query("page_size") int pageSize);

    /**
     * Create and import both answer with the new domain as a single DataItem.
     */
    @POST("domains")
    Call<com.quavifen.nexnode.models.domains.DataItem> createDomain(@Body CreateDomain body);

    @POST("domains/import")
    Call<com.quavifen.nexnode.models.domains.DataItem> importDomain(@Body ImportDomain body);

    /**
     * Update reuses the CreateDomain body type with PUT on the domain's own path.
     */
    @PUT("domains/{domainId}")
    Call<com.quavifen.nexnode.models.domains.DataItem> updateDomain(@Path("domainId") int domainId, @Body CreateDomain body);

    @DELETE("domains/{domainId}")
    Call<Void> deleteDomain(@Path("domainId") int domainId);

    /**
     * The zone file comes back as its own Zone model, not as a DataItem.
     */
    @GET("domains/{domainId}/zone-file")
    Call<com.quavifen.nexnode.models.domains.Zone> getDomainZone(@Path("domainId") int domainId);

    /**
     * Unlike most list calls here, page comes before page_size, as in getDomains; both are ints,
     * so swapped arguments compile and quietly ask for the wrong page.
     */
    @GET("domains/{domainId}/records")
    Call<Records> getDomainRecords(@Path("domainId") int domainId, @Query("page") int page, @Query("page_size") int pageSize);

    @POST("domains/{domainId}/records")
    Call<DataItemRecords> createRecord(@Path("domainId") int domainId, @Body CreateRecord body);

    /**
     * The record is addressed by both the domain id and the record id, and the body type is shared
     * with createRecord.
     */
    @PUT("domains/{domainId}/records/{recordId}")
    Call<DataItemRecords> updateRecord(@Path("domainId") int domainId, @Path("recordId") int recordId, @Body CreateRecord body);

    @DELETE("domains/{domainId}/records/{recordId}")
    Call<Void> deleteRecord(@Path("domainId") int domainId, @Path("recordId") int recordId);

    // Support

    @GET("support/tickets")
    Call<Support> getSupportTickets(@Header("X-Filter") String filter, @Query("page_size") int pageSize, @Query("page") int page);

    /**
     * A new ticket and a reply both use CrudeSupportTickets; the answer here is read as a Support
     * page.
     */
    @POST("support/tickets")
    Call<Support> openSupportTicket(@Body CrudeSupportTickets body);

    /**
     * Closing posts with no body; only the ticket id in the path is sent.
     */
    @POST("support/tickets/{ticketId}/close")
    Call<Void> closeSupportTicket(@Path("ticketId") int ticketId);

    @GET("support/tickets/{ticketId}/replies")
    Call<Replies> getSupportTicketReplies(@Path("ticketId") int ticketId, @Query("page_size") int pageSize, @Query("page") int page);

    /**
     * Replies post the same body type to the ticket's replies path and are read as a Replies page.
     */
    @POST("support/tickets/{ticketId}/replies")
    Call<Replies> replyToSupportTicket(@Path("ticketId") int ticketId, @Body CrudeSupportTickets body);

    // Databases, NodeBalancers, volumes

    @GET("databases/mysql/instances")
    Call<Databases> getMysqlDatabases(@Query("page_size") int pageSize, @Query("page") int page);

    /**
     * MySQL and PostgreSQL use separate paths but share the Databases model.
     */
    @GET("databases/postgresql/instances")
    Call<Databases> getPostgresDatabases(@Query("page_size") int pageSize, @Query("page") int page);

    /**
     * page again comes before page_size here, so callers must pass the page number first.
     */
    @GET("nodebalancers")
    Call<NodeBalancers> getNodeBalancers(@Query("page") int page, @Query("page_size") int pageSize);

    /**
     * Volumes can be narrowed by the X-Filter header, unlike the per-instance volume call above.
     */
    @GET("volumes")
    Call<Volumes> getVolumes(@Header("X-Filter") String filter, @Query("page_size") int pageSize, @Query("page") int page);

    @POST("volumes")
    Call<Volumes> createVolume(@Body CreateVolumeBody body);

    /**
     * Attaching needs a body, sent as JSON from AttachVolumeBody, while detaching below needs only
     * the volume id.
     */
    @POST("volumes/{volumeId}/attach")
    Call<Void> attachVolume(@Path("volumeId") int volumeId, @Body AttachVolumeBody body);

    @POST("volumes/{volumeId}/detach")
    Call<Void> detachVolume(@Path("volumeId") int volumeId);
}
