/*
 * Wraps exactly one collaborator in a single Object field: a clinical-sign DAO, a module or link
 * DAO, an activity, a thread pool or a set of atomic table counters, depending on which
 * constructor ran. Each method casts that field to the type it needs, so a method works only on an
 * instance built with the matching constructor; otherwise the cast throws ClassCastException.
 * Database reads and writes all go through CollectionsHelper.performQuery with the DAO's database.
 * The listing method also reaches other module and link tables through AppDatabaseProvider and
 * caches link repositories in static DaoLocator fields.
 */
package app.clinique.data;

import android.content.Context;

import androidx.lifecycle.LifecycleOwnerKt;

import app.dao.DaoInvoker;
import app.dao.DaoLocator;
import app.dao.DaoQueryRunner;
import app.data.LocalRepository;
import app.database.AppDatabaseProvider;
import app.premium.PremiumDatabaseAction;
import app.ui.adapter.OnItemActionListener;
import app.util.concurrent.NamedThreadFactory;

import app.entity.SigneClinique;

import collections.CollectionUtils;

import com.beldatix.vetmemoddx.commemoratifs.domain.entities.CommemoratifCliniqueLink;
import com.beldatix.vetmemoddx.commemoratifs.domain.entities.CommemoratifCliniqueModules;
import com.beldatix.vetmemoddx.shared.view.materialsearchbar.MaterialSearchBar;
import com.beldatix.vetmemoddx.signeclinique.domain.entities.SigneCliniqueModuleLink;
import com.beldatix.vetmemoddx.signeclinique.domain.entities.SigneCliniqueModules;
import com.beldatix.vetmemoddx.ui.combiner.ActivityCombiner;

import commemoratif.CommemoratifCliniqueLinkDao;
import commemoratif.CommemoratifCliniqueModulesDao;

import coroutines.Launcher;

import flow.AtomicIntCounters;

import helpers.CollectionsHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

import logging.ExceptionLogger;

import network.NetworkUtil;

import sentinel.SentinelValue;

import signeclinique.SigneCliniqueDatabaseDao;
import signeclinique.SigneCliniqueModuleLinkDao;
import signeclinique.SigneCliniqueModulesDao;

import speech.ActivityCombinerSpeechCoroutine;

import state.StateSentinels;

/**
 * Holds a single collaborator (a DAO, an activity, an executor or a table
 * counter state) and exposes the operations that apply to it.
 */
public final class SigneCliniqueRepository implements OnItemActionListener {
    /**
     * Typed as Object because it holds whatever the chosen constructor stored. Methods read it
     * only by casting, so pairing a method with the wrong constructor fails at run time.
     */
    public final Object dao;

    /**
     * Use this instance for listAvailableModules, findById and replaceCliniques.
     */
    public SigneCliniqueRepository(SigneCliniqueDatabaseDao signeCliniqueDatabaseDao) {
        this.dao = signeCliniqueDatabaseDao;
    }

    /**
     * Use this instance for replaceModules.
     */
    public SigneCliniqueRepository(SigneCliniqueModulesDao signeCliniqueModulesDatabaseDao) {
        this.dao = signeCliniqueModulesDatabaseDao;
    }

    /**
     * Use this instance for replaceModuleLinks; listAvailableModules also builds one of these and
     * caches it in DaoLocator.
     */
    public SigneCliniqueRepository(SigneCliniqueModuleLinkDao signeCliniqueModuleLinkDatabaseDao) {
        this.dao = signeCliniqueModuleLinkDatabaseDao;
    }

    /**
     * Returns every signe clinique when {@link NetworkUtil#isAvailable()} holds;
     * otherwise leaves out those linked to an "ophtalmologie" or "dermatologie" module.
     */
    public List listAvailableModules(Context context) {
        SigneCliniqueDatabaseDao cliniqueDao = (SigneCliniqueDatabaseDao) this.dao;
        // With a network, the same query result is returned as is, and none of the module or link
        // tables are read.
        if (NetworkUtil.isAvailable()) {
            return (List) CollectionsHelper.performQuery(cliniqueDao.database, true, false, new PremiumDatabaseAction(16));
        }
        List<SigneClinique> cliniques = (List<SigneClinique>) CollectionsHelper.performQuery(cliniqueDao.database, true, false,
                new PremiumDatabaseAction(16));
        // Icons are matched ignoring case (the third argument to StringsKt.equals is true), so
        // "Dermatologie" also counts as restricted.
        List<CommemoratifCliniqueModules> commemoratifModules = (List<CommemoratifCliniqueModules>) CollectionsHelper.performQuery(
                ((CommemoratifCliniqueModulesDao) AppDatabaseProvider.commemoratifCliniqueModulesRepository(context).dao).database, true, false,
                new PremiumDatabaseAction(3));
        ArrayList<CommemoratifCliniqueModules> restrictedCommemoratifModules = new ArrayList<>();
        for (CommemoratifCliniqueModules module : commemoratifModules) {
            if (StringsKt.equals(module.getIcone(), "ophtalmologie", true) || StringsKt.equals(module.getIcone(), "dermatologie", true)) {
                restrictedCommemoratifModules.add(module);
            }
        }
        // Sized from the filtered list so the id list does not need to grow.
        ArrayList<Integer> restrictedCommemoratifModuleIds = new ArrayList<>(CollectionUtils.sizeOrDefault(restrictedCommemoratifModules));
        for (CommemoratifCliniqueModules module : restrictedCommemoratifModules) {
            restrictedCommemoratifModuleIds.add(Integer.valueOf(module.getId()));
        }
        List<SigneCliniqueModules> signeCliniqueModules = (List<SigneCliniqueModules>) CollectionsHelper.performQuery(
                ((SigneCliniqueModulesDao) AppDatabaseProvider.signeCliniqueModulesRepository(context).dao).database, true, false,
                new PremiumDatabaseAction(20));
        ArrayList<SigneCliniqueModules> restrictedSigneCliniqueModules = new ArrayList<>();
        for (SigneCliniqueModules module : signeCliniqueModules) {
            if (StringsKt.equals(module.getIcone(), "ophtalmologie", true) || StringsKt.equals(module.getIcone(), "dermatologie", true)) {
                restrictedSigneCliniqueModules.add(module);
            }
        }
        ArrayList<Integer> restrictedSigneCliniqueModuleIds = new ArrayList<>(CollectionUtils.sizeOrDefault(restrictedSigneCliniqueModules));
        for (SigneCliniqueModules module : restrictedSigneCliniqueModules) {
            restrictedSigneCliniqueModuleIds.add(Integer.valueOf(module.getId()));
        }
        // Gathers clinical-sign ids from both link tables. An id can appear more than once, which
        // does no harm because the list is only queried with contains.
        ArrayList<Integer> linkedCliniqueIds = new ArrayList<>();
        for (Integer moduleId : restrictedCommemoratifModuleIds) {
            int intValue = moduleId.intValue();
            // The shared link repository is created on first use and then reused from the static
            // DaoLocator field by later calls.
            if (DaoLocator.commemoratifCliniqueLinkRepository == null) {
                DaoLocator.commemoratifCliniqueLinkRepository = new LocalRepository(
                        AppDatabaseProvider.database(context).commemoratifCliniqueLinkDao());
            }
            LocalRepository linkRepository = DaoLocator.commemoratifCliniqueLinkRepository;
            List<CommemoratifCliniqueLink> links = (List<CommemoratifCliniqueLink>) CollectionsHelper.performQuery(
                    ((CommemoratifCliniqueLinkDao) linkRepository.dao).database, true, false, new DaoQueryRunner(intValue, 1));
            ArrayList<Integer> cliniqueIds = new ArrayList<>(CollectionUtils.sizeOrDefault(links));
            for (CommemoratifCliniqueLink link : links) {
                cliniqueIds.add(Integer.valueOf(link.getSigneCliniqueId()));
            }
            linkedCliniqueIds.addAll(cliniqueIds);
        }
        // Same gathering as above, but through the module-link table; that repository is an
        // instance of this class wrapping its DAO.
        for (Integer moduleId : restrictedSigneCliniqueModuleIds) {
            int intValue = moduleId.intValue();
            if (DaoLocator.signeCliniqueModuleLinkRepository == null) {
                DaoLocator.signeCliniqueModuleLinkRepository = new SigneCliniqueRepository(
                        AppDatabaseProvider.database(context).signeCliniqueModuleLinkDao());
            }
            SigneCliniqueRepository linkRepository = DaoLocator.signeCliniqueModuleLinkRepository;
            List<SigneCliniqueModuleLink> links = (List<SigneCliniqueModuleLink>) CollectionsHelper.performQuery(
                    ((SigneCliniqueModuleLinkDao) linkRepository.dao).database, true, false, new DaoQueryRunner(intValue, 7));
            ArrayList<Integer> cliniqueIds = new ArrayList<>(CollectionUtils.sizeOrDefault(links));
            for (SigneCliniqueModuleLink link : links) {
                cliniqueIds.add(Integer.valueOf(link.getSigneCliniqueId()));
            }
            linkedCliniqueIds.addAll(cliniqueIds);
        }
        ArrayList<SigneClinique> availableCliniques = new ArrayList<>();
        for (SigneClinique clinique : cliniques) {
            // Example: for cliniques with ids 1, 2 and 3 and linked ids [2, 2], the result is
            // cliniques 1 and 3. contains scans the whole list once for each clinique.
            if (!linkedCliniqueIds.contains(clinique.getId())) {
                availableCliniques.add(clinique);
            }
        }
        return availableCliniques;
    }

    /**
     * Returns the query result cast to SigneClinique. The read flags are the same as in the
     * listing method.
     */
    public SigneClinique findById(int id) {
        return (SigneClinique) CollectionsHelper.performQuery(((SigneCliniqueDatabaseDao) this.dao).database, true, false,
                new DaoQueryRunner(id, 4));
    }

    /**
     * Runs two write calls in order, first the action and then the DaoInvoker carrying the list.
     * The flags false, true differ from the reads' true, false.
     */
    public void replaceCliniques(List signeCliniques) {
        SigneCliniqueDatabaseDao cliniqueDao = (SigneCliniqueDatabaseDao) this.dao;
        try {
            CollectionsHelper.performQuery(cliniqueDao.database, false, true, new PremiumDatabaseAction(17));
            CollectionsHelper.performQuery(cliniqueDao.database, false, true, new DaoInvoker(cliniqueDao, signeCliniques, 6));
        } catch (Exception e) {
            // Errors from either call are logged and swallowed, so the caller gets no signal. If
            // the second call fails, whatever the first call did stays in effect.
            ExceptionLogger.log(e);
        }

    }

    /**
     * Same two-step write as replaceCliniques, applied to the modules DAO with its own action and
     * invoker codes.
     */
    public void replaceModules(List signeCliniqueModules) {
        SigneCliniqueModulesDao modulesDao = (SigneCliniqueModulesDao) this.dao;
        try {
            CollectionsHelper.performQuery(modulesDao.database, false, true, new PremiumDatabaseAction(19));
            CollectionsHelper.performQuery(modulesDao.database, false, true, new DaoInvoker(modulesDao, signeCliniqueModules, 8));
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }

    }

    /**
     * Same two-step write, applied to the module-link DAO.
     */
    public void replaceModuleLinks(List signeCliniqueModuleLinks) {
        SigneCliniqueModuleLinkDao linkDao = (SigneCliniqueModuleLinkDao) this.dao;
        try {
            CollectionsHelper.performQuery(linkDao.database, false, true, new PremiumDatabaseAction(18));
            CollectionsHelper.performQuery(linkDao.database, false, true, new DaoInvoker(linkDao, signeCliniqueModuleLinks, 7));
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }

    }

    /** Increments the counter of every changed table, retrying until the compare-and-set succeeds. */
    public void notifyTablesChanged(Set tableIds) {
        // StateSentinels.NULL stands in for null in the stored state. The loop converts it before
        // reading and back before the compare-and-set, so the expected value is the very object
        // that was read.
        SentinelValue nullValue = StateSentinels.NULL;
        // An empty set returns at once without touching the counters.
        if (!tableIds.isEmpty()) {
            AtomicIntCounters counters = (AtomicIntCounters) this.dao;
            Object previous;
            int[] updated;
            // Repeats when another thread replaced the state between the read and the
            // compare-and-set.
            do {
                previous = AtomicIntCounters.STATE.get(counters);
                if (previous == nullValue) {
                    previous = null;
                }
                int[] current = (int[]) previous;
                int length = current.length;
                // A fresh array is built on each attempt, so a failed compare-and-set leaves the
                // stored array untouched. Example: current [0, 5, 2] with tableIds {1, 2} gives
                // [0, 6, 3]. Ids outside 0..length-1 are ignored.
                updated = new int[length];
                for (int i = 0; i < length; i++) {
                    updated[i] = tableIds.contains(Integer.valueOf(i)) ? current[i] + 1 : current[i];
                }
                // Restores the sentinel so the expected value matches what is actually stored.
                if (previous == null) {
                    previous = nullValue;
                }
            } while (!counters.compareAndSet(previous, updated));
        }
    }

    /**
     * Cancelling requires no action.
     */
    @Override
    public void onCancel() {
    }

    /** Position 1 starts voice search, position 3 closes the search bar. */
    @Override
    public void onPositionSelected(int position) {
        // Requires an instance built with the ActivityCombiner constructor.
        ActivityCombiner activity = (ActivityCombiner) this.dao;
        Exception error;
        if (position == 1) {
            try {
                // Without a network, shows the unavailable notice and stops.
                if (!NetworkUtil.isAvailable()) {
                    NetworkUtil.showUnavailable(activity);
                    return;
                }
                // Without the audio permission, launches the speech coroutine on the activity's
                // lifecycle scope instead, and does not start the search here.
                if (!CollectionsHelper.hasPermission(activity, "android.permission.RECORD_AUDIO")) {
                    Launcher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, new ActivityCombinerSpeechCoroutine(activity, null), 3);
                    return;
                }
                activity.startVoiceSearch();
                return;
            } catch (Exception e) {
                error = e;
            }
        } else {
            // All positions other than 1 and 3 are ignored.
            if (position != 3) {
                return;
            }
            // Closes the MaterialSearchBar found by its view id on the activity.
            try {
                ((MaterialSearchBar) activity.findViewById(2131296398)).closeSearch();
                return;
            } catch (Exception e) {
                error = e;
            }
        }
        // Exceptions from either branch reach this line and are logged, not rethrown.
        ExceptionLogger.log(error);
    }

    /**
     * Use this instance for onPositionSelected.
     */
    public SigneCliniqueRepository(ActivityCombiner activity) {
        this.dao = activity;
    }

    public SigneCliniqueRepository(NamedThreadFactory threadFactory) {
        // Creates a pool with no core threads, no thread limit and a 60-second idle timeout.
        // Because of the SynchronousQueue, each task that no idle thread takes gets a new thread
        // from the factory.
        this.dao = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    /**
     * Holds one zero-started counter per table index, from 0 to tableCount - 1, for
     * notifyTablesChanged.
     */
    public SigneCliniqueRepository(int tableCount) {
        int[] counts = new int[tableCount];
        this.dao = new AtomicIntCounters(counts);
    }
}
