/*
 * Carries one response of the content module call, with one list per local table. The lists are
 * only read through getters.
 */
package app.content;

import app.entity.SigneClinique;

import com.beldatix.vetmemoddx.commemoratifs.domain.entities.CommemoratifCliniqueLink;
import com.beldatix.vetmemoddx.commemoratifs.domain.entities.CommemoratifCliniqueModules;
import com.beldatix.vetmemoddx.laboratoryresult.domain.entities.ResultatLaboratoire;
import com.beldatix.vetmemoddx.laboratoryresult.domain.entities.ResultatLaboratoireLink;
import com.beldatix.vetmemoddx.laboratoryresult.domain.entities.ResultatLaboratoireModules;
import com.beldatix.vetmemoddx.signeclinique.domain.entities.SigneCliniqueModuleLink;
import com.beldatix.vetmemoddx.signeclinique.domain.entities.SigneCliniqueModules;
import com.beldatix.vetmemoddx.valeurdereference.domain.entities.ValeurDeReference;

import java.util.List;

/**
 * The backend's content for one language, one list per table: topics (SigneClinique),
 * signesCliniques (SigneCliniqueModuleLink), sections (CommemoratifCliniqueModules), items
 * (SigneCliniqueModules), emojis (CommemoratifCliniqueLink), themes (ResultatLaboratoireLink),
 * records (ResultatLaboratoire), entries (ResultatLaboratoireModules), terms (ValeurDeReference).
 */
public final class ModuleData {
    /**
     * There is no constructor taking values and there are no setters, so these fields are only
     * written by reflection. A list absent from the response stays null.
     */
    private List<SigneClinique> topics;
    private List<SigneCliniqueModuleLink> signesCliniques;
    private List<CommemoratifCliniqueModules> sections;
    private List<SigneCliniqueModules> items;
    private List<CommemoratifCliniqueLink> emojis;
    private List<ResultatLaboratoireLink> themes;
    private List<ResultatLaboratoire> records;
    private List<ResultatLaboratoireModules> entries;
    private List<ValeurDeReference> terms;

    /**
     * Each getter returns the stored list itself, so changes made by a caller show in this object.
     * Callers must handle null for any list the backend left out.
     */
    public List<SigneClinique> getTopics() {
        return topics;
    }

    public List<SigneCliniqueModuleLink> getSignesCliniques() {
        return signesCliniques;
    }

    public List<CommemoratifCliniqueModules> getSections() {
        return sections;
    }

    public List<SigneCliniqueModules> getItems() {
        return items;
    }

    public List<CommemoratifCliniqueLink> getEmojis() {
        return emojis;
    }

    public List<ResultatLaboratoireLink> getThemes() {
        return themes;
    }

    public List<ResultatLaboratoire> getRecords() {
        return records;
    }

    public List<ResultatLaboratoireModules> getEntries() {
        return entries;
    }

    /**
     * Same rule as the other getters: the stored list, or null.
     */
    public List<ValeurDeReference> getTerms() {
        return terms;
    }
}
