/*
 * Adds a drug list to the inherited template id and name, and maps both to a RecipeTemplate with
 * converted drugs.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.presenter.model.RecipeTemplate;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class RecipeTemplateDTO extends RecipeTemplateSmallDTO {

    @SerializedName("drugs")
    @Expose
    private List<DrugDTO> drugs;

    /**
     * Zips the single dto with the converted drug list, so it emits exactly one template. A null
     * drugs list is dropped by the first filter, and toList then emits an empty list, so the
     * template is still built. Drugs that are null or have a null id are skipped: for example,
     * drug A with id 5, a null entry and drug B with a null id give just [A].
     */
    public static Func1<RecipeTemplateDTO, Observable<RecipeTemplate>> MAP = templateDto -> {
        Observable<RecipeTemplateDTO> rtDtoObs = Observable.just(templateDto);
        Observable<List<Drug>> drugsObs = Observable.just(templateDto.drugs)
                .filter(list -> list != null)
                .flatMap(Observable::from)
                // drug validation
                .filter(x -> (x != null && x.getId() != null))
                .map(DrugDTO.MAP)
                .toList();
        return Observable.zip(
                rtDtoObs,
                drugsObs,
                (dto, drugs) -> {
                    RecipeTemplate.RecipeTemplateBuilder builder = RecipeTemplate.builder();
                    builder.setId(dto.templateId);
                    builder.setName(dto.templateName);
                    builder.setDrugs(drugs);
                    return builder.build();
                });
    };
}
